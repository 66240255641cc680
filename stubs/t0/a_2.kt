// Stand-in for androidx.compose.ui.input.key.Key statics, on key codes as Long:
// a = equals, j = Key.Backspace.
package t0

import androidx.compose.ui.input.key.Key

object a_2 {
    @JvmField val j: Long = Key.Backspace.keyCode
    @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
}
