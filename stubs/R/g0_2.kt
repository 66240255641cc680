// Stand-in for androidx.compose.runtime.SnapshotMutableIntStateImpl (the MutableIntState from
// mutableIntStateOf): g() = intValue, h(v) sets it.
package R

import androidx.compose.runtime.MutableIntState

typealias g0_2 = MutableIntState

fun MutableIntState.g(): Int = intValue
fun MutableIntState.h(value: Int) { intValue = value }
