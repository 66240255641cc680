/*
 * Fills a lazy list with draw-history rows, each drawn by LotteryLogItem with the error and report
 * flags. Once loading has finished, the items are shown in reverse order.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import net.ralvaren.room.model.LotteryLog

class LazyListBuilder(
    private val isLoading: Boolean,
    private val items: List<Any?>,
    private val hasError: Boolean,
    private val canReport: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // While loading, items keep their given order; once loaded they are reversed, so [a, b, c]
        // shows c first and a last.
        val if25IsTop = if (!isLoading) {
            items.asReversed()
        } else {
            items
        }

        val count = if25IsTop.size
        val keyCallback = ListItemIndexer(1, if25IsTop)
        // ReportCallback is the draw history's row, LotteryLogItem (the two flags: animals, elements).
        @Suppress("UNCHECKED_CAST")
        val reportCallback = LotteryLogItem(if25IsTop as List<LotteryLog>, hasError, canReport)
        val callback: @Composable LazyItemScope.(Int) -> Unit = { index -> with(reportCallback) { renderItem(index) } }

        // The key argument is null, so rows are keyed by position; ListItemIndexer fills the
        // content-type slot and returns null for every index.
        return scope.items(count, null, keyCallback, callback)
    }
}
