/*
 * Gson TypeToken capturing ArrayList<MTopicsVeryCow>, the same type as VeryCowListType.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.master.MTopicsVeryCow;

public final class VeryCowListTypeCopy extends TypeToken<ArrayList<MTopicsVeryCow>> {

}
