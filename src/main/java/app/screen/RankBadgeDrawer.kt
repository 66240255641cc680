package app.screen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import theme.ColorPalette
import app.forum.MasterViewModel

class RankBadgeDrawer(
    private val viewModel: MasterViewModel,
    private val type: Int,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val offset = with(p1) { 1.dp.toPx() }
        // Half the stroke width up from the bottom keeps the whole stroke inside the bounds; at
        // density 3 the offset is 3px and y is height minus 1.5.
        val y = p1.size.height - offset / 2
        // selectedType: the lottery picked, MainViewModel.tabIndex (1–4, the colours RankTabsContent gives
        // the four titles).
        val m = viewModel.sharedViewModel.tabIndex.intValue
        // Types 3 and 4 share one colour; any other value gets the default.
        val color = when (m) {
            1 -> ColorPalette.typeOneColor
            2 -> ColorPalette.typeTwoColor
            3, 4 -> ColorPalette.typeThreeColor
            else -> ColorPalette.defaultTypeColor
        }
        // Line along the bottom edge, centred on the stroke width.
        p1.drawLine(
            color = color,
            start = Offset(0F, y),
            end = Offset(p1.size.width, y),
            strokeWidth = offset
        )
    }
}
