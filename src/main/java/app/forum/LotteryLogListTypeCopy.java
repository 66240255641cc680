/*
 * Gson TypeToken capturing ArrayList<LotteryLog>, the same type as LotteryLogListType.
 */
package app.forum;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.ralvaren.room.model.LotteryLog;

public final class LotteryLogListTypeCopy extends TypeToken<ArrayList<LotteryLog>> {

}
