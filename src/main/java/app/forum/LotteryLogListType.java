/*
 * Gson TypeToken capturing ArrayList<LotteryLog> for deserializing typed JSON lists.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.LotteryLog;

public final class LotteryLogListType extends TypeToken<ArrayList<LotteryLog>> {

}
