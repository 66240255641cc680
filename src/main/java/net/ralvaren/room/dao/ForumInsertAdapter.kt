/*
 * Turns a Forum into the ten parameters of an INSERT OR REPLACE into the forum table; Room takes
 * the SQL from createQuery and calls bind once per entity.
 */
package net.ralvaren.room.dao

import androidx.room.EntityInsertAdapter
import net.ralvaren.room.model.Forum
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS")
class ForumInsertAdapter() : EntityInsertAdapter<Forum>() {
  /**
   * trimMargin strips the leading margin and bar, so the SQL starts at INSERT.
   */
  public override fun createQuery(): String = """
        |INSERT OR REPLACE INTO `forum` (`id`,`name`,`alias`,`figure`,`point`,`fund`,`fundAdmin`,`fundAdminName`,`item`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?)
        """.trimMargin()

  /**
   * Positions 1 to 10 must follow the column list in createQuery; point is widened from Float to
   * Double for the REAL binding.
   */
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
  }
}
