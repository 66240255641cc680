// Stand-in for androidx.compose.foundation.layout.SizeKt: c = fillMaxWidth(), e = fillMaxWidth(f),
// g = height, l = size(w, h), n = width, q = wrapContentHeight with its defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField val c: Modifier = Modifier.fillMaxWidth()
    @JvmStatic fun e(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun g(m: Modifier, height: Float): Modifier = m.height(Dp(height))
    @JvmStatic fun l(m: Modifier, width: Float, height: Float): Modifier = m.size(Dp(width), Dp(height))
    @JvmStatic fun n(m: Modifier, width: Float): Modifier = m.width(Dp(width))
    @JvmStatic fun q(m: Modifier, align: Any?, mask: Int): Modifier = m.wrapContentHeight()
}
