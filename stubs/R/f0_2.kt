// Stand-in for androidx.compose.runtime.SnapshotMutableFloatStateImpl: made with a float,
// g() = floatValue, h(v) sets it. A class, as Java builds and casts it.
package R

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class f0_2(value: Float) : MutableFloatState by mutableFloatStateOf(value) {
    fun g(): Float = floatValue
    fun h(value: Float) { floatValue = value }
}
