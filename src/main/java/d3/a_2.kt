// The app's theme colours under the name R8 gave their file (app.theme holds the same values),
// packed into a Long as the decompiled files pass colours.
package d3

import androidx.compose.ui.graphics.Color

object a_2 {
    /** Title text. */
    @JvmField val h: Long = Color(0xFF212121).value.toLong()
    @JvmField val r: Long = h
    /** Divider. */
    @JvmField val i: Long = Color(0xFFEEEEEE).value.toLong()
    /** Hints and placeholders. */
    @JvmField val o: Long = Color(0xFF848484).value.toLong()
    /** VIP names and tags. */
    @JvmField val t: Long = Color(0xFFE53935).value.toLong()
}
