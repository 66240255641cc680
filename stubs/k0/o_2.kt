// Stand-in for the androidx.compose.ui.graphics.Color.Companion values, packed as the files pass
// colours (b = Black, c = DarkGray, d = Gray, e = LightGray, f = White, j = Transparent).
package k0

import androidx.compose.ui.graphics.Color

object o_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.DarkGray.value.toLong()
    @JvmField val d: Long = Color.Gray.value.toLong()
    @JvmField val e: Long = Color.LightGray.value.toLong()
    @JvmField val f: Long = Color.White.value.toLong()
    @JvmField val j: Long = Color.Transparent.value.toLong()
}
