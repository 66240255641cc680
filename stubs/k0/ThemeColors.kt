// Stand-in for the androidx.compose.ui.graphics.Color statics on packed colours, under an invented
// name: k = Unspecified, c = equals, i = toString.
package k0

import androidx.compose.ui.graphics.Color

object ThemeColors {
    @JvmField val k: Long = Color.Unspecified.value.toLong()
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun i(color: Long): String = Color(color.toULong()).toString()
}
