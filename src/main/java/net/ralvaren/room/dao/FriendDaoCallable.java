/*
 * Runs one write for the captured Friend on the SQLiteConnection passed to invoke: kind 0 deletes
 * the friend, and any other kind updates it.
 */
package net.ralvaren.room.dao;

import A2.c_2;

import androidx.sqlite.SQLiteConnection;

import net.ralvaren.room.model.Friend;

public final class FriendDaoCallable implements c_2 {
    public final int kind;
    public final FriendDao_Impl friendDaoImpl;
    public final Friend friend;

    public FriendDaoCallable(FriendDao_Impl friendDaoImpl, Friend friend, int kind) { this.kind = kind; this.friendDaoImpl = friendDaoImpl; this.friend = friend; }

    @Override
    public final Object invoke(Object daoContinuation) {
        Friend lotLog; switch (kind) {
            case 0: lotLog = friend; return FriendDao_Impl.runDeleteFriend(friendDaoImpl, lotLog, (SQLiteConnection) daoContinuation);
            // Any kind other than 0, negatives included, runs the update.
            default: lotLog = friend; return FriendDao_Impl.runUpdateFriend(friendDaoImpl, lotLog, (SQLiteConnection) daoContinuation);
        }
    }
}
