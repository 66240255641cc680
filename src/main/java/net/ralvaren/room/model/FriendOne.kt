/*
 * Plain holder outside Room, in which id and name may be null.
 */
package net.ralvaren.room.model

data class FriendOne (
    val id: Int?,
    val name: String?,
    val vip: Boolean //vip
)
