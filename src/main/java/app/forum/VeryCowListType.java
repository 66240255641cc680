/*
 * Gson TypeToken capturing ArrayList<MTopicsVeryCow> for deserializing typed JSON lists.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.master.MTopicsVeryCow;

public final class VeryCowListType extends TypeToken<ArrayList<MTopicsVeryCow>> {

}
