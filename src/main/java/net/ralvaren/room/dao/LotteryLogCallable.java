/*
 * Runs one write for the captured LotteryLog on the SQLiteConnection passed to invoke: kind 0
 * saves it, and any other kind deletes it.
 */
package net.ralvaren.room.dao;

import A2.c_2;

import androidx.sqlite.SQLiteConnection;

import net.ralvaren.room.model.LotteryLog;

public final class LotteryLogCallable implements c_2 {
    public final int kind;
    public final LotteryLogDao_Impl lotteryLogDao;
    public final LotteryLog lotteryLog;

    public LotteryLogCallable(LotteryLogDao_Impl lotteryLogDao, LotteryLog lotteryLog, int kind) { this.kind = kind; this.lotteryLogDao = lotteryLogDao; this.lotteryLog = lotteryLog; }

    @Override
    public final Object invoke(Object daoContinuation) {
        LotteryLog lotLog; switch (kind) {
            case 0: lotLog = lotteryLog; return LotteryLogDao_Impl.performSave(lotteryLogDao, lotLog, (SQLiteConnection) daoContinuation);
            // Every kind except 0, negatives included, deletes the row.
            default: lotLog = lotteryLog; return LotteryLogDao_Impl.performDeleteOne(lotteryLogDao, lotLog, (SQLiteConnection) daoContinuation);
        }
    }
}
