/*
 * Runs a prebuilt RoomRawQuery on the SQLiteConnection passed to invoke. Kind 0 converts the rows
 * through FriendPagingSource, and any other kind through TopicsDao_Impl.
 */
package net.ralvaren.room.dao;

import A2.c_2;

import androidx.sqlite.SQLiteConnection;

import androidx.room.RoomRawQuery;

public final class RawQueryCallable implements c_2 {
    public final int kind;
    public final RoomRawQuery rawQuery;

    public RawQueryCallable(RoomRawQuery rawQuery, int kind) { this.kind = kind; this.rawQuery = rawQuery; }

    @Override
    public final Object invoke(Object daoContinuation) {
        int var = kind; RoomRawQuery rawQuery = this.rawQuery;
        switch (var) {
            // The row converter must match the raw query's table, so a friend query built with
            // kind 1 would be read as topics.
            case 0: return FriendPagingSource.runConvertRows(rawQuery, (SQLiteConnection) daoContinuation);
            default: return TopicsDao_Impl.runConvertRows(rawQuery, (SQLiteConnection) daoContinuation);
        }
    }
}
