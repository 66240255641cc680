// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: d() = size (packed float bits),
// w(dp) = toPx, Z(color, start, end, strokeWidth) = drawLine.
package m0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias f = DrawScope

fun DrawScope.d(): Long = size.packedValue
fun DrawScope.w(dp: Any): Float = Y0.TextUnitUtils.dp(dp).toPx()
fun DrawScope.Z(color: Any, start: Long, end: Long, strokeWidth: Float) =
    drawLine(k0.o_2.color(color), Offset(start), Offset(end), strokeWidth)
