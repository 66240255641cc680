/*
 * Non-Room holder of one payment entry: two Float amounts, a remark and a Long date.
 */
package net.ralvaren.room.model

class PayLog(
    var prv: Float = 0F,
    var remark: String = "",
    var amount: Float = 0F,
    var date: Long = 0L,
)
