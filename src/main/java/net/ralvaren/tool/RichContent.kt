/*
 * Holds one parsed piece: its kind and its text or image URL.
 */
package net.ralvaren.tool

data class RichContent(val type: ContentType, val content: String)
