// Stand-in for androidx.compose.ui.layout.Measurable, holding the runtime's one (m):
// a(constraints) = measure; c0, b, S, a0 = min width, min height, max width, max height.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z0

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

class G_2(@JvmField val m: IntrinsicMeasurable) {
    fun a(constraints: Long): V_2 = V_2((m as Measurable).measure(Constraints(constraints)))
    fun c0(height: Int) = m.minIntrinsicWidth(height)
    fun b(width: Int) = m.minIntrinsicHeight(width)
    fun S(height: Int) = m.maxIntrinsicWidth(height)
    fun a0(width: Int) = m.maxIntrinsicHeight(width)
}
