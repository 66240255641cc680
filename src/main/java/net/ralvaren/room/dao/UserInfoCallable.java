/*
 * Holds a UserInfo and runs one write on the SQLiteConnection passed to invoke: kind 0 updates it,
 * kind 1 saves it, and any other kind deletes it.
 */
package net.ralvaren.room.dao;

import A2.c_2;

import androidx.sqlite.SQLiteConnection;

import net.ralvaren.room.model.UserInfo;

public final class UserInfoCallable implements c_2 {
    public final int kind;
    public final UserInfoDao_Impl userInfoDao;
    public final UserInfo userInfo;

    public UserInfoCallable(UserInfoDao_Impl userInfoDao, UserInfo userInfo, int kind) { this.kind = kind; this.userInfoDao = userInfoDao; this.userInfo = userInfo; }

    @Override
    public final Object invoke(Object daoContinuation) {
        UserInfo lotLog; switch (kind) {
            // The argument is cast to SQLiteConnection before each DAO helper call.
            case 0: lotLog = userInfo; return UserInfoDao_Impl.updateUser(userInfoDao, lotLog, (SQLiteConnection) daoContinuation);
            case 1: lotLog = userInfo; return UserInfoDao_Impl.saveUser(userInfoDao, lotLog, (SQLiteConnection) daoContinuation);
            // Every kind outside 0 and 1, negatives included, deletes the user.
            default: lotLog = userInfo; return UserInfoDao_Impl.deleteUser(userInfoDao, lotLog, (SQLiteConnection) daoContinuation);
        }
    }
}
