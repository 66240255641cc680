/*
 * Holds a pager and a page index; when run in a coroutine, it animates the pager to that page.
 */
package app.topics

import androidx.compose.foundation.pager.PagerState
import app.forum.TopicsViewModel
import kotlinx.coroutines.CoroutineScope

/** TabClickLambda's scroll: the pager animates to the clicked tab's page. */
class TabSelectTask(
    private val viewModel: TopicsViewModel,
    private val pagerState: PagerState,
    private val index: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the animation ends, so it can only run inside a coroutine.
        pagerState.animateScrollToPage(index)
    }
}
