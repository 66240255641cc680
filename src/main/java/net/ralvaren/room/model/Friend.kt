/*
 * Room entity with one row per friend, keyed by uid; with no table name given, the table is named
 * Friend.
 */
package net.ralvaren.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Friend(
    @PrimaryKey
    var uid: Int = 0, //朋友id
    var name: String = "",
    var face: String = "",
    var follow: Int = 0, //关注
    var fans: Int = 0,
    var vip: Int = 0, //金票
    var sex: Int = 0, //几公主
    var createdAt: Long = 0,
)
