// Stand-in for androidx.compose.runtime.mutableStateOf under an invented name.
package app.forum

fun <T> ChatStateHolder(value: T) = androidx.compose.runtime.mutableStateOf(value)
