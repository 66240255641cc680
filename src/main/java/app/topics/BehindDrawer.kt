/*
 * Draws a 1dp line along the bottom edge of the drawing area, with its color chosen from the
 * shared tab index; tab values outside 1–4 fall back to the default line color.
 */
package app.topics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import theme.ColorPalette
import app.forum.TopicsViewModel as TopicViewModel

/**
 * 在底部绘制一条随主题变色的线
 */
class BehindDrawer(
    private val themeHolder: TopicViewModel,
    val variant: Int
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val ax = with(drawScope) { 1.dp.toPx() }
        // The line is centered half a stroke above the bottom so the whole stroke stays inside the
        // bounds; at 3px per dp, y is the height minus 1.5.
        val ay = drawScope.size.height - (ax/2)
        // 设置主题颜色
        // settings.theme.index(): the lottery the master page shows (the shared tabIndex, 1–4).
        val mColor = when (themeHolder.sharedViewModel.tabIndex.intValue) {
            1 -> ColorPalette.firstThemeLine
            2 -> ColorPalette.secondThemeLine
            3, 4 -> ColorPalette.thirdThemeLine
            else -> ColorPalette.defaultLine
        }
        drawScope.drawLine(
            mColor,
            Offset(0f, ay),
            Offset(drawScope.size.width, ay),
            ax
        )
    }
}
