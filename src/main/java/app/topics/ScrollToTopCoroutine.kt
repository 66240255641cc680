/*
 * Suspends while animating the given list back to its first item.
 */
package app.topics

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToTopCoroutine(
    listState: LazyListState,
) {
    listState.animateScrollToItem(0)
}
