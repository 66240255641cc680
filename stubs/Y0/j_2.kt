// Stand-in for androidx.compose.ui.unit.IntOffset boxed, made from its packed Long (x << 32 | y).
package Y0

import androidx.compose.ui.unit.IntOffset

class j_2(@JvmField val a: Long) {
    val offset: IntOffset get() = IntOffset((a shr 32).toInt(), a.toInt())
}
