// Stand-in for androidx.compose.ui.unit.TextUnit statics, on the packed Long the files carry:
// c = Unspecified, a = equals, d = toString; pack/unpack turn a TextUnit into that Long and back.
package Y0

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextUnitUtils {
    @JvmField val c: Long = 0L
    @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
    @JvmStatic fun d(x: Long): String = unpack(x).toString()

    @JvmStatic fun pack(t: TextUnit): Long = when (t.type) {
        TextUnitType.Sp -> 0x100000000L or (t.value.toRawBits().toLong() and 0xffffffffL)
        TextUnitType.Em -> 0x200000000L or (t.value.toRawBits().toLong() and 0xffffffffL)
        else -> 0L
    }

    @JvmStatic fun unpack(p: Long): TextUnit = when (p and 0xff00000000L) {
        0x100000000L -> Float.fromBits(p.toInt()).sp
        0x200000000L -> Float.fromBits(p.toInt()).em
        else -> TextUnit.Unspecified
    }
}
