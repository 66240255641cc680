// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder, made as (name, default
// width and height in dp, viewport width and height, tint, blend mode, autoMirror, default mask):
// a(builder, nodes, fill) = addPath(nodes, fill = fill) with the other defaults, b() = build().
package p0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

class e_2(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
          blendMode: Int, autoMirror: Boolean, mask: Int) {
    private val builder = ImageVector.Builder(
        name, Dp(width), Dp(height), viewportWidth, viewportHeight,
        if ((mask and 32) != 0) Color.Unspecified else Color(tint.toULong()), BlendMode.SrcIn, autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(builder: e_2, nodes: List<*>, fill: Any?) {
            builder.builder.addPath(nodes as List<PathNode>, fill = if (fill is k0.G_2) fill.a else fill as Brush?)
        }
    }
}
