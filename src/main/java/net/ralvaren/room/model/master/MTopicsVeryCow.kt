/*
 * Mutable holder of one user's counts and display text; every property has a default, so it can be
 * built empty.
 */
package net.ralvaren.room.model.master

class MTopicsVeryCow(
    var tid: Int = 0,
    var free: Boolean = false,
    var cid: Int = 0,
    var uid: Int = 0,
    var sex: Int = 0,
    var total: Int = 0,
    var correct: Int = 0,
    var continuousHit: Int = 0,
    var faceUrl: String = "",
    var name: String = "",
    var accuracy: String = "",
    var cycle: String = "",
    var cName: String = "",
)
