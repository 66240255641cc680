// Stand-in for androidx.compose.runtime.SnapshotMutableLongStateImpl: h(v) = longValue = v.
package R

import androidx.compose.runtime.MutableLongState

typealias h0_2 = MutableLongState

fun MutableLongState.h(value: Long) { longValue = value }
