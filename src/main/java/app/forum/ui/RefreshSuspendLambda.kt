package app.forum.ui

import kotlinx.coroutines.CoroutineScope
import scroll.ListScrollState
import scroll.scrollTo

/**
 * Scrolls the list back to index 0, its first item.
 */
fun refresh(state: ListScrollState): suspend CoroutineScope.() -> Unit = {
    ListScrollState.scrollTo(state, 0)
}

/** LaunchAction branch 0: the list jumps back to its first item. */
class RefreshSuspendLambda(
    private val owner: androidx.compose.foundation.lazy.LazyListState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refresh(owner)(scope)
    }
}

/** LaunchAction's other branches: the list jumps back to its first item (app.topics.RefreshCoroutine). */
class RefreshCoroutine(
    private val owner: androidx.compose.foundation.lazy.LazyListState,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.topics.RefreshCoroutine(owner)
    }
}
