// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its minified name (the int is
// R8's class id): a = the node list; l = moveTo, j = lineTo, k = lineToRelative, i = horizontal and
// p = vertical lineToRelative, f = curveTo, g = curveToRelative, m = reflectiveCurveToRelative,
// e = close.
package f3

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class o_2(@Suppress("UNUSED_PARAMETER") classId: Int) {
    @JvmField val builder = PathBuilder()

    @Suppress("UNCHECKED_CAST")
    @JvmField val a: ArrayList<PathNode> = builder.nodes as ArrayList<PathNode>

    fun l(x: Float, y: Float) = builder.moveTo(x, y)

    fun j(x: Float, y: Float) = builder.lineTo(x, y)

    fun k(dx: Float, dy: Float) = builder.lineToRelative(dx, dy)

    fun i(dx: Float) = builder.horizontalLineToRelative(dx)

    fun p(dy: Float) = builder.verticalLineToRelative(dy)

    fun f(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = builder.curveTo(x1, y1, x2, y2, x3, y3)

    fun g(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

    fun e() = builder.close()
}
