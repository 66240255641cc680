package app.topics

import androidx.compose.foundation.lazy.LazyListState
import app.forum.TopicsViewModel
import kotlinx.coroutines.CoroutineScope

/** SelectionLambda kind 1's scroll: after the lottery changed, the list goes back to its first row. */
class ScrollToTopTask(
    private val listState: LazyListState,
    private val viewModel: TopicsViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0)
    }
}
