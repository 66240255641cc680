// Stand-in for merged androidx.compose.ui.graphics statics: d(argb) = Color(Long);
// a_3 = RectangleShape.
package k0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object B_2 {
    @JvmStatic @JvmName("d") fun d(argb: Long): Color = Color(argb)
    @JvmField val a_3: Shape = RectangleShape
    @JvmField val rectangleShape: Shape = a_3
}
