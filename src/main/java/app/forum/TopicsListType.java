/*
 * Gson TypeToken capturing ArrayList<MTopics> for deserializing typed JSON lists.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.master.MTopics;

public final class TopicsListType extends TypeToken<ArrayList<MTopics>> {

}
