/*
 * Holds a name and a string value; data-class equality and hashing use both fields.
 */
package net.ralvaren.room.model.master

data class AnimalEntry(val name: String, val value: String)
