package net.ralvaren.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import net.ralvaren.tool.KotlinTool
import java.time.LocalDate

/**
 * Row keyed by id; date defaults to today's date, formatted by KotlinTool.getStringDate1 when the
 * object is built.
 */
@Entity(tableName = "forum")
data class Forum (
    @PrimaryKey
    var id: Int = 0,
    var name: String = "",
    var alias: String = "",
    var figure: Int = 0, //0男 1女
    var point: Float = 0f,  //星级
    var fund: Double = 0.00, //座位弹幕 rank_position
    var fundAdmin: Int = 0, //管理 uid rank_admin
    var fundAdminName: String = "", //管理
    var item: Int = 0, //所处 0大厅 1包间 2买单
    var date: String = KotlinTool.getStringDate1(LocalDate.now())
)
