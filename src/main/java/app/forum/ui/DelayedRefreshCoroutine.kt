package app.forum.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Scrolls the list back to its first item. */
class DelayedRefreshCoroutine(private val state: LazyListState) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the scroll animation finishes or is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToItem(0)
    }
}
