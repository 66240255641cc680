/*
 * Clears the topic view model's filter, then jumps to the given page without animation once
 * resetFilter has returned.
 */
package app.topics

import androidx.compose.foundation.pager.PagerState
import app.forum.TopicsViewModel as TopicViewModel

internal class RefreshTask(
    private val topicViewModel: TopicViewModel,
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend fun run() {
        topicViewModel.resetFilter()
        pagerState.scrollToPage(page)
    }
}
