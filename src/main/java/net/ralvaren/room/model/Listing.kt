/*
 * Room entity for the listing table with one row per id; codeOther, detailsOther and detailsAll
 * are stored under snake_case columns.
 */
package net.ralvaren.room.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A plain class rather than a data class, so equality compares identity, not fields.
 */
@Entity(tableName = "listing")
class Listing (
    @PrimaryKey
    var id: Int = 0,
    var cycle: Int = 2025001, //期号
    var code: String = "00", // 波色
    var details: String = "", //数字
    var img: String = "",
    var imgOther: String = "",
    @ColumnInfo(name = "code_other")
    var codeOther: String = "00",
    @ColumnInfo(name = "details_other")
    var detailsOther: String = "",
    @ColumnInfo(name = "details_all")
    var detailsAll: String = "",
    var date: String = "",
    var item: Int = 0
)
