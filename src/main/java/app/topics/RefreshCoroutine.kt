/*
 * Jumps the list to its first item at once, without scroll animation.
 */
package app.topics

import androidx.compose.foundation.lazy.LazyListState

/**
 * 滚动到顶部
 */
suspend fun RefreshCoroutine(
    scheduler: LazyListState,
) {
    scheduler.scrollToItem(0)
}
