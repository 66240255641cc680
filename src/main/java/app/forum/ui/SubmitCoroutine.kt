package app.forum.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by TopicSubmitAction once a new topic passed the checks: the publish card's list
 * scrolls back to its first item (the board choice). The completion argument is the Java caller's
 * null continuation.
 */
class SubmitCoroutine(
    private val listState: LazyListState,
    private val boardIndex: MutableIntState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(0)
    }
}
