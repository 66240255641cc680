/*
 * Data class for one reply with author details, content and revertTime held as a String; equality
 * compares every constructor field.
 */
package net.ralvaren.room.model

import androidx.room.PrimaryKey

data class Reply(
    @PrimaryKey
    var id: Int = 0,
    var forbid: Int = 0,
    var sex: Int = 0,
    var rNum: Int = 0,
    var isrVip: Int = 0,
    var author: String = "",
    var authorFace: String = "",
    var authorId: Int = 0,
    var content: String = "",
    var revertTime: String = ""
)
