/*
 * Mutable record whose fields all have defaults, so it can be built with no arguments; not a data
 * class, so equality is by identity.
 */
package net.ralvaren.room.model.master

class MContent(
    var cid: Int = 0,
    var uid: Int = 0,
    var isNow: Boolean = false,
    var visitRole: Boolean = false,
    var cycle: String = "",
    var edit: String = "",
    var status: Int = 0,
    var money: Double = 0.0,
    var content: String = "",
    var result: String = "",
    var see: Int = 0
)
