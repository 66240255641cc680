/*
 * Mutable result holder whose fields all default, list to empty.
 */
package net.ralvaren.room.model.master

class StatisticResult(
    var cycle: Int = 0,
    var visitRole: Boolean = false,
    var hit: String = "",
    var time: String = "",
    var list: List<Group> = emptyList()
)
