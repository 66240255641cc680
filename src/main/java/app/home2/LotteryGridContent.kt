/*
 * Fills a lazy grid with one cell per entry in items. A single GridItemContent is built and shared
 * by all cells, and each index is handed to its renderItem inside the grid's item scope.
 */
package app.home2

import app.forum.MainViewModel2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import kotlin.jvm.internal.Ref

class LotteryGridContent(
    private val items: MutableList<Int>,
    private val currentPeriod: Int,
    private val settings: MainViewModel2,
    private val selectedNumbers: Ref.ObjectRef<MutableList<Int>>
): Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGridScope: LazyGridScope) {
        val itemContent = GridItemContent(items, currentPeriod, settings, selectedNumbers)
        lazyGridScope.items(items.size) { index ->
            with(itemContent) { renderItem(index) }
        }
    }
}
