/*
 * Animates the pager to page 2 with a default spring, then, once that scroll has finished,
 * triggers the topic view model's refresh.
 */
package app.topics

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import app.forum.TopicsViewModel as TopicViewModel

internal class ForumViewModel(
    val pagerState: PagerState,
    val topicViewModel: TopicViewModel,
) {
    suspend fun run() {
        pagerState.animateScrollToPage(2, animationSpec = spring())
        // refreshTopics: the companion's launcher (DataCollector) for this view model.
        TopicViewModel.refreshTopics(topicViewModel)
    }
}
