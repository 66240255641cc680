/*
 * Room entity for the not_out table, keyed so each code and item pair is one row.
 */
package net.ralvaren.room.model

import androidx.room.Entity

@Entity(tableName = "not_out", primaryKeys = ["code", "item"])
class NotOut(
    var code: String = "1",
    var total: Int = 0,
    var item: Int = 0,
    var s: Int = 0,
    var times: Int = 0,
)
