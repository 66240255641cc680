// Stand-in for androidx.compose.ui.graphics.SolidColor: Java makes it, so it holds the real one (a).
package k0

import androidx.compose.ui.graphics.SolidColor

class G_2(color: Any) {
    @JvmField val a = SolidColor(o_2.color(color))
}
