/*
 * Plain mutable holder, not a Room entity, for a message text with its sender's fields.
 */
package net.ralvaren.room.model

class Message(
    var uid: Int = 0,
    var name: String = "",
    var message: String = "",
    var face: String = "",
    var type: Int = 0,
    var vip: Int = 0,
    var sex: Int = 0,
    var date: Long = 0L,
)
