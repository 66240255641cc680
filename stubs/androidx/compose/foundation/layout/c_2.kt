// Stand-in for androidx.compose.foundation.layout.SizeKt: c = fillMaxWidth(), e = fillMaxWidth(f),
// g = height, l = size(w, h), n = width, q = wrapContentHeight with its defaults.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import Y0.TextUnitUtils.dp

object c_2 {
    @JvmField val c: Modifier = Modifier.fillMaxWidth()
    @JvmStatic fun e(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
    @JvmStatic fun g(m: Modifier, height: Any): Modifier = m.height(dp(height))
    @JvmStatic fun l(m: Modifier, width: Any, height: Any): Modifier = m.size(dp(width), dp(height))
    @JvmStatic fun n(m: Modifier, width: Any): Modifier = m.width(dp(width))
    @JvmStatic fun q(m: Modifier, align: Any?, mask: Int): Modifier = m.wrapContentHeight()
}
