// Stand-in for androidx.compose.ui.unit.IntSize boxed, made from its packed Long (width << 32 | height).
package Y0

import androidx.compose.ui.unit.IntSize

class l_2(@JvmField val a: Long) {
    val size: IntSize get() = IntSize((a shr 32).toInt(), a.toInt())
}
