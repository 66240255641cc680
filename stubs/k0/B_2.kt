// Stand-in for merged androidx.compose.ui.graphics statics: d(argb) = Color(Long), packed;
// a_3 = RectangleShape.
package k0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object B_2 {
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    @JvmField val a_3: Shape = RectangleShape
}
