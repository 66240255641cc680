package app.topics

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** SelectionLambda kind 0's scroll: the pager animates to the chosen page. */
class ScrollPagerTask(
    private val pagerState: PagerState,
    private val index: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(index)
    }
}
