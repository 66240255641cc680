// Stand-in for androidx.compose.ui.unit.TextUnit statics, on the packed Long the files carry:
// c = Unspecified, a = equals, d = toString; pack/unpack/unit/dp turn the values the files hand
// over into TextUnit and Dp.
package Y0

import androidx.compose.ui.unit.Dp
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

    /** A TextUnit as the files hand it over: a TextUnit, or its packed Long. */
    @JvmStatic fun unit(v: Any?): TextUnit = if (v is TextUnit) v else unpack((v as Number).toLong())

    /** A Dp as the files hand it over: a Dp, or a number of dp. */
    @JvmStatic fun dp(v: Any?): Dp = if (v is Dp) v else Dp((v as Number).toFloat())

    @JvmStatic fun unpack(p: Long): TextUnit = when (p and 0xff00000000L) {
        0x100000000L -> Float.fromBits(p.toInt()).sp
        0x200000000L -> Float.fromBits(p.toInt()).em
        else -> TextUnit.Unspecified
    }
}
