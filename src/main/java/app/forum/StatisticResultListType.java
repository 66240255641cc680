/*
 * Gson TypeToken capturing ArrayList<StatisticResult> for deserializing typed JSON lists.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.master.StatisticResult;

public final class StatisticResultListType extends TypeToken<ArrayList<StatisticResult>> {

}
