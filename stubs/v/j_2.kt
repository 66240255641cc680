// Stand-in for androidx.compose.foundation.layout.Arrangement (a = Start, b = End, c = Top,
// e = SpaceBetween, f = SpaceEvenly; h(dp) = spacedBy).
package v

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val start: Arrangement.Horizontal = a
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmStatic fun h(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Y0.TextUnitUtils.dp(space))
}
