// Stand-in for merged androidx.compose.foundation.layout statics (PaddingKt, OffsetKt): i = padding(all),
// j/k = padding(horizontal, vertical), l/m = padding(start, top, end, bottom), h = padding(values),
// a = PaddingValues(horizontal, vertical), g = offset(x, y). Every default here is 0.dp, so the
// default masks change nothing.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b_2 {
    @JvmStatic fun i(m: Modifier, all: Float): Modifier = m.padding(Dp(all))
    @JvmStatic fun j(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun k(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = j(m, horizontal, vertical)
    @JvmStatic fun l(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        m.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))
    @JvmStatic fun m(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        l(m, start, top, end, bottom)
    @JvmStatic fun h(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun a(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(Dp(horizontal), Dp(vertical))
    @JvmStatic fun g(m: Modifier, x: Float, y: Float): Modifier = m.offset(Dp(x), Dp(y))
}
