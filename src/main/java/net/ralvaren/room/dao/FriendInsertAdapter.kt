/*
 * Writes a whole Friend row with INSERT OR REPLACE, binding the eight fields to placeholders 1 to
 * 8 in the same order as the column list in createQuery.
 */
package net.ralvaren.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.Friend

public class FriendInsertAdapter : EntityInsertAdapter<Friend>() {
    public override fun bind(statement: SQLiteStatement, entity: Friend) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.face)
        statement.bindLong(4, entity.follow.toLong())
        statement.bindLong(5, entity.fans.toLong())
        statement.bindLong(6, entity.vip.toLong())
        statement.bindLong(7, entity.sex.toLong())
        statement.bindLong(8, entity.createdAt)
    }

    public override fun createQuery(): String {
        // OR REPLACE turns a unique-key conflict into replacing the old row, so saving the same
        // friend twice never fails on that key.
        return "INSERT OR REPLACE INTO `Friend` (`uid`,`name`,`face`,`follow`,`fans`,`vip`,`sex`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)"
    }
}
