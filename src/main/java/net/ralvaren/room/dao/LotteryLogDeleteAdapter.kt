/*
 * Supplies the DELETE statement for a LotteryLog and binds its id and lottery_type, so a row is
 * removed only when both key columns match the entity.
 */
package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.LotteryLog

internal class LotteryLogDeleteAdapter : EntityDeleteOrUpdateAdapter<LotteryLog>() {
    protected override fun createQuery(): String =
        "DELETE FROM `lottery_log` WHERE `id` = ? AND `lottery_type` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LotteryLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.lotteryType.toLong())
    }
}
