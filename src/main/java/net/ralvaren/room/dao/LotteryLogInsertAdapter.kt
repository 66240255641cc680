/*
 * Supplies a plain INSERT of all ten lottery_log columns, bound from a LotteryLog. Without OR
 * REPLACE, a row whose key already exists makes the insert fail, and the DAO's upsert relies on
 * that failure to switch to the update adapter.
 */
package net.ralvaren.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.LotteryLog

internal class LotteryLogInsertAdapter : EntityInsertAdapter<LotteryLog>() {
    protected override fun createQuery(): String =
        "INSERT INTO `lottery_log` (`id`,`cycle`,`next_cycle`,`lottery_type`,`draw_number`,`now_date`,`next_date`,`status`,`animal`,`five_elements`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LotteryLog) {
        // Bind indices follow the column list of this INSERT, not the SELECT order used by the
        // DAO's readers.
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
    }
}
