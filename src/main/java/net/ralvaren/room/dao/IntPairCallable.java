/*
 * Holds two int query arguments and a kind selector, and invoke runs one of four queries on the
 * SQLiteConnection it receives.
 */
package net.ralvaren.room.dao;

import A2.c_2;

import androidx.sqlite.SQLiteConnection;

public final class IntPairCallable implements c_2 {
    public final int kind;
    public final int cycle, item;

    /**
     * The parameters come in the order item, cycle, kind; swapping the first two swaps the query
     * arguments.
     */
    public IntPairCallable(int item, int cycle, int kind) { this.kind = kind; this.item = item; this.cycle = cycle; }

    @Override
    public final Object invoke(Object daoContinuation) {
        // Every branch receives item first and cycle second.
        int var = kind; int item = this.item, unit = this.cycle;
        switch (var) {
            case 0: return ListingDao_Impl.queryListings((SQLiteConnection) daoContinuation, item, unit);
            case 1: return LotteryLogDao_Impl.findActiveByCycleRemainder((SQLiteConnection) daoContinuation, item, unit);
            case 2: return NotOutDao_Impl.runFindS(item, unit, (SQLiteConnection) daoContinuation);
            // Any kind outside 0 to 2 runs the max-one NotOut lookup.
            default: return NotOutDao_Impl.runFindMaxOne(item, unit, (SQLiteConnection) daoContinuation);
        }
    }
}
