/*
 * Gson TypeToken capturing ArrayList<MTopicsRecommend> for deserializing typed JSON lists.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.master.MTopicsRecommend;

public final class TopicsRecommendListType extends TypeToken<ArrayList<MTopicsRecommend>> {

}
