// Stand-in for merged androidx.compose.foundation.layout statics (PaddingKt, OffsetKt): i = padding(all),
// j/k = padding(horizontal, vertical), l/m = padding(start, top, end, bottom), h = padding(values),
// a = PaddingValues(horizontal, vertical), g = offset(x, y). Every default here is 0.dp, so the
// default masks change nothing.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import Y0.TextUnitUtils.dp

object b_2 {
    @JvmStatic fun i(m: Modifier, all: Any): Modifier = m.padding(dp(all))
    @JvmStatic fun j(m: Modifier, horizontal: Any, vertical: Any): Modifier = m.padding(dp(horizontal), dp(vertical))
    @JvmStatic fun k(m: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier = j(m, horizontal, vertical)
    @JvmStatic fun l(m: Modifier, start: Any, top: Any, end: Any, bottom: Any): Modifier =
        m.padding(dp(start), dp(top), dp(end), dp(bottom))
    @JvmStatic fun m(m: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier =
        l(m, start, top, end, bottom)
    @JvmStatic fun h(m: Modifier, values: PaddingValues): Modifier = m.padding(values)
    @JvmStatic fun a(horizontal: Any, vertical: Any): PaddingValues = PaddingValues(dp(horizontal), dp(vertical))
    @JvmStatic fun g(m: Modifier, x: Any, y: Any): Modifier = m.offset(dp(x), dp(y))
}
