// Stand-ins for Compose's state factories under the invented names PostViewModel uses:
// ChatStateHolder(v) = mutableStateOf(v), IntCounter(v) = mutableIntStateOf(v).
package app.forum

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

fun <T> ChatStateHolder(value: T): MutableState<T> = mutableStateOf(value)

fun IntCounter(value: Int): MutableIntState = mutableIntStateOf(value)
