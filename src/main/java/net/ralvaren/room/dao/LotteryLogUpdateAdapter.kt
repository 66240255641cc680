/*
 * Provides the UPDATE half of the DAO's upsert. Every column is rewritten from the entity, and the
 * WHERE clause picks the row by id and lottery_type. If no row has that pair, the statement
 * changes nothing.
 */
package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.LotteryLog

internal class LotteryLogUpdateAdapter : EntityDeleteOrUpdateAdapter<LotteryLog>() {
    protected override fun createQuery(): String =
        "UPDATE `lottery_log` SET `id` = ?,`cycle` = ?,`next_cycle` = ?,`lottery_type` = ?,`draw_number` = ?,`now_date` = ?,`next_date` = ?,`status` = ?,`animal` = ?,`five_elements` = ? WHERE `id` = ? AND `lottery_type` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: LotteryLog) {
        // Indices 1 to 10 set every column, including id and lottery_type. Those two receive the
        // same values the WHERE clause matches on, so the key of the updated row never changes.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.cycle.toLong())
        statement.bindText(3, entity.nextCycle)
        statement.bindLong(4, entity.lotteryType.toLong())
        statement.bindText(5, entity.drawNumber)
        statement.bindText(6, entity.nowDate)
        statement.bindText(7, entity.nextDate)
        statement.bindLong(8, entity.status.toLong())
        statement.bindText(9, entity.animal)
        statement.bindText(10, entity.fiveElements)
        // key columns for the WHERE clause
        statement.bindLong(11, entity.id.toLong())
        statement.bindLong(12, entity.lotteryType.toLong())
    }
}
