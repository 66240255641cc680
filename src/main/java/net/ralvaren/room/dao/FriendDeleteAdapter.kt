/*
 * Binds a friend's uid into a DELETE that removes the matching row; every other field of the
 * entity is ignored.
 */
package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.Friend

public class FriendDeleteAdapter : EntityDeleteOrUpdateAdapter<Friend>() {
    public override fun bind(statement: SQLiteStatement, entity: Friend) {
        statement.bindLong(1, entity.uid.toLong())
    }

    public override fun createQuery(): String {
        return "DELETE FROM `Friend` WHERE `uid` = ?"
    }
}
