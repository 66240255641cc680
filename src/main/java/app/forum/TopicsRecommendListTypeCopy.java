/*
 * Gson TypeToken capturing ArrayList<MTopicsRecommend>, the same type as TopicsRecommendListType.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.master.MTopicsRecommend;

public final class TopicsRecommendListTypeCopy extends TypeToken<ArrayList<MTopicsRecommend>> {

}
