/*
 * Rewrites all eight columns of the friend row whose uid equals the entity's uid. OR ABORT makes a
 * constraint failure stop the statement and undo its change.
 */
package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.Friend

public class FriendUpdateAdapter : EntityDeleteOrUpdateAdapter<Friend>() {
    public override fun createQuery(): String {
        return "UPDATE OR ABORT `Friend` SET `uid` = ?,`name` = ?,`face` = ?,`follow` = ?,`fans` = ?,`vip` = ?,`sex` = ?,`createdAt` = ? WHERE `uid` = ?"
    }

    public override fun bind(statement: SQLiteStatement, entity: Friend) {
        // Placeholder 1 sets uid to the same value that placeholder 9 matches in the WHERE clause,
        // so the key itself never changes.
        statement.bindLong(1, entity.uid.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.face)
        statement.bindLong(4, entity.follow.toLong())
        statement.bindLong(5, entity.fans.toLong())
        statement.bindLong(6, entity.vip.toLong())
        statement.bindLong(7, entity.sex.toLong())
        statement.bindLong(8, entity.createdAt)
        // WHERE clause key
        statement.bindLong(9, entity.uid.toLong())
    }
}
