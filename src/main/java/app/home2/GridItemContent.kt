/*
 * Renders one cell of a number grid. A zero entry becomes a plain 40dp placeholder, and any other
 * entry becomes a filled square labelled with its number, or "今" when it equals currentPeriod. On
 * tab indexes below 3, a check icon marks numbers found in the shared selection list. That list is
 * read through the ref each time a cell composes.
 */
package app.home2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import theme.ColorPalette
import app.forum.MainViewModel2
import net.ralvaren.tool.LotteryScreenUtils
import O.E1_2
import kotlin.jvm.internal.Ref

class GridItemContent(
    private val items: MutableList<Int>,
    private val currentPeriod: Int,
    private val settings: MainViewModel2,
    private val selectedNumbers: Ref. ObjectRef<MutableList<Int>>
) {
    /**
     * As an extension on LazyGridItemScope, it can only be called inside a grid item block, as
     * LotteryGridContent does through with(itemContent).
     */
    @Composable
    fun LazyGridItemScope.renderItem(index: Int) {
        // The index must lie within items, and the grid only passes 0 until items.size.
        val item = items[index]

        // Zero marks a blank slot, drawn with no padding, background or text.
        if (item == 0) {
            Box(modifier = Modifier.size(40.dp))
        } else {
            // The first two branches give the same colour, so any value at or above currentPeriod
            // is primary. With currentPeriod 12, both 12 and 15 are primary, while 7 is inactive.
            var boxColor = when {
                item == currentPeriod -> ColorPalette.primary
                item >= currentPeriod -> ColorPalette.primary
                else -> ColorPalette.inactive
            }

            val today = item == currentPeriod
            val text = when {
                today -> "今"
                else -> item.toString()
            }

            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .size(40.dp)
                    .background(
                        boxColor,
                        shape = E1_2.a.current.b
                    ),
                contentAlignment = Alignment.Center
            ) {

                Text(color = k0.o_2.b, text = text)

                // The selection mark is only considered on tab indexes below 3.
                if(settings.sharedViewModel.tabIndex.intValue < 3) {
                // 不为空且选中
                    if (selectedNumbers.element.isNotEmpty() && selectedNumbers.element.contains(item)) {
                        // The icon sits in the cell's top-end corner, over the number text.
                        Icon(
                            painter = LotteryScreenUtils.checkIcon(),
                            contentDescription = "勾选",
                            modifier = Modifier.align(Alignment.TopEnd).size(35.dp).padding(horizontal = 2.dp, vertical = 7.dp),
                            tint = ColorPalette.accent
                        )
                    }
                }
            }
        }
    }
}
