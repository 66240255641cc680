// Stand-in for the androidx.compose.ui.Alignment.Companion constants (d = TopStart, h = Center,
// m = Top, n = CenterVertically, p = Start, q = CenterHorizontally, r = End).
package d0

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val h: Alignment = Alignment.Center
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = n
    @JvmField val p: Alignment.Horizontal = Alignment.Start
    @JvmField val q: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val r: Alignment.Horizontal = Alignment.End
}
