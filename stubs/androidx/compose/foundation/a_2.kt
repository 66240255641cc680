// Stand-in for merged androidx.compose.foundation statics: d = Modifier.clickable (mask bits:
// enabled, onClickLabel, role), a = Modifier.background(color, shape).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun d(m: Modifier, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): Modifier =
        m.clickable((mask and 1) != 0 || enabled, if ((mask and 2) != 0) null else label) { onClick() }

    @JvmStatic
    fun a(m: Modifier, color: Any, shape: Shape?): Modifier = m.background(k0.o_2.color(color), shape ?: RectangleShape)
}
