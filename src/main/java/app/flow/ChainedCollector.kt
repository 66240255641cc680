package app.flow

import androidx.compose.foundation.pager.PagerState
import app.forum.TopicsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 5 (FlowCollectTask): the page the pager settled on picks its category, the pair
 * (id, name) at that index of the tabs, as TabClickLambda does: lottery type * 100 + id.
 */
class ChainedCollector(
    private val viewModel: TopicsViewModel,
    private val items: ArrayList<*>,
    private val pagerState: PagerState,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val pair = items.getOrNull(value as Int) as? Pair<*, *> ?: return
        val selection = viewModel.sharedViewModel.tabIndex.intValue * 100 + (pair.first as Number).toInt()
        if (viewModel.selection.intValue != selection) viewModel.select(selection)
    }
}
