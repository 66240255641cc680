/*
 * Draws a one-dp horizontal line along the bottom edge as a draw-behind block. Its colour comes
 * from the shared tab index, which is read again on every draw.
 */
package app.home2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import theme.ColorPalette
import app.forum.MainViewModel2

/**
 * 按当前模式绘制底部高亮边框
 */
class DrawBehindHighlight(
    private val stateHolder: MainViewModel2,
    private val kind: Int
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.apply {
            // The line is centred half a stroke above the bottom, so the whole stroke stays inside
            // the bounds: with a 1px stroke and a 100px height, y is 99.5.
            val strokeWidth = 1.dp.toPx() // 边框的宽度
            // 绘制底部边框
            val y = size.height - (strokeWidth / 2)  // 边框中线的 Y 坐标

            // 高亮
            val mode = stateHolder.sharedViewModel.tabIndex.intValue
            // Tab indexes 3 and 4 share tertiary, and any value outside 1..4 falls back to accent.
            val custom = when(mode) {
                1->ColorPalette.primary
                2->ColorPalette.secondary
                3->ColorPalette.tertiary
                4->ColorPalette.tertiary
                else -> ColorPalette.accent
            }
            drawLine(
                color = custom,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokeWidth
            )
        }
    }
}
