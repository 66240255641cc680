/*
 * Room entity for the lottery_log table: one draw per row, with current and next cycle, draw times
 * kept as strings, and the drawn numbers as one comma-separated string (seven values by default).
 */
package net.ralvaren.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets the same id recur once per lottery type.
 */
@Entity(tableName = "lottery_log", primaryKeys = ["id", "lottery_type"])
data class LotteryLog(
    var id: Int = 0,
    var cycle: Int = 2025001,
    @ColumnInfo(name = "next_cycle")
    var nextCycle: String = "2025002",
    @ColumnInfo(name = "lottery_type")
    var lotteryType: Int = 0,
    @ColumnInfo(name = "draw_number")
    var drawNumber: String = "0,0,0,0,0,0,0",
    @ColumnInfo(name = "now_date")
    var nowDate: String = "2025-01-01 21:30",
    @ColumnInfo(name = "next_date")
    var nextDate: String = "2025-01-03 21:30",
    var status: Int = 0,
    var animal: String = "",
    @ColumnInfo(name = "five_elements")
    var fiveElements: String = ""
)
