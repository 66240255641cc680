/*
 * Turns a Forum into the parameters of an UPDATE OR ABORT on the forum table, overwriting every
 * column of the row whose id matches.
 */
package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import net.ralvaren.room.model.Forum
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS")
class ForumUpdateAdapter() : EntityDeleteOrUpdateAdapter<Forum>() {
  /**
   * Eleven placeholders: ten SET values, then the id in WHERE. Since id is set to the same value
   * it is matched on, this update never changes a row's id.
   */
  public override fun createQuery(): String = """
        |UPDATE OR ABORT `forum` SET `id` = ?,`name` = ?,`alias` = ?,`figure` = ?,`point` = ?,`fund` = ?,`fundAdmin` = ?,`fundAdminName` = ?,`item` = ?,`date` = ? WHERE `id` = ?
        """.trimMargin()

  public override fun bind(statement: SQLiteStatement, entity: Forum) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.alias)
    statement.bindLong(4, entity.figure.toLong())
    statement.bindDouble(5, entity.point.toDouble())
    statement.bindDouble(6, entity.fund)
    statement.bindLong(7, entity.fundAdmin.toLong())
    statement.bindText(8, entity.fundAdminName)
    statement.bindLong(9, entity.item.toLong())
    statement.bindText(10, entity.date)
    // The eleventh parameter fills the WHERE clause; an unbound parameter would be NULL, and id =
    // NULL matches no row.
    statement.bindLong(11, entity.id.toLong())
  }
}
