/*
 * Bundles an integer group id with an ordered list of AnimalEntry items.
 */
package net.ralvaren.room.model.master

data class Group(val groupId: Int, val animals: List<AnimalEntry>)
