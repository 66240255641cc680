// Stand-in for kotlinx.coroutines.flow.StateFlowImpl.updateState(expected, new) under its minified
// name l: with no expected state (null) it is a plain set; the answer says whether it was set.
package N2

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.l(expected: Any?, value: T): Boolean =
    if (expected == null) { this.value = value; true } else compareAndSet(expected as T, value)
