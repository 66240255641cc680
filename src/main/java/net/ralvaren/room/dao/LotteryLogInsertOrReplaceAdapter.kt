/*
 * Builds the INSERT OR REPLACE statement used by the DAO's save path. It has the same ten columns
 * and bindings as the plain insert adapter, but a conflicting existing row is deleted and replaced
 * instead of the insert failing.
 */
package net.ralvaren.room.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.LotteryLog

internal class LotteryLogInsertOrReplaceAdapter : EntityInsertAdapter<LotteryLog>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `lottery_log` (`id`,`cycle`,`next_cycle`,`lottery_type`,`draw_number`,`now_date`,`next_date`,`status`,`animal`,`five_elements`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LotteryLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.cycle.toLong())
        // next_cycle is bound as text at index 3, between cycle and lottery_type, matching the
        // column list.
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
