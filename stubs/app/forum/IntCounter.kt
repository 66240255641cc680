// Stand-in for androidx.compose.runtime.mutableIntStateOf under an invented name.
package app.forum

fun IntCounter(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)
