/*
 * Holds a year string and a lottery type; invoke runs one lottery_log read on the supplied
 * SQLiteConnection. Kind 0 lists the type's entries for that year, and any other kind counts them.
 */
package net.ralvaren.room.dao;

import A2.c_2;

import androidx.sqlite.SQLiteConnection;

public final class LotteryStringCallable implements c_2 {
    public final int kind;
    public final int type;
    public final String year;

    /**
     * Year comes before type here, and the same order is used for the static helpers called in
     * invoke.
     */
    public LotteryStringCallable(String year, int type, int kind) { this.kind = kind; this.type = type; this.year = year; }

    @Override
    public final Object invoke(Object daoContinuation) {
        // defaultState holds the captured lottery type.
        int var = kind; String ss = year; int defaultState = type;
        switch (var) {
            case 0: return LotteryLogDao_Impl.findByTypeAndYear(ss, defaultState, (SQLiteConnection) daoContinuation);
            default: return LotteryLogDao_Impl.countByTypeAndYear(ss, defaultState, (SQLiteConnection) daoContinuation);
        }
    }
}
