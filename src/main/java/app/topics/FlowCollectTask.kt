/*
 * Turns what the ValueReader reads from the pager into a snapshot flow and hands each change to a
 * ChainedCollector tied to the topic view model and list. Because snapshotFlow never ends on its
 * own, run suspends until its coroutine is cancelled.
 */
package app.topics

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.common.ValueReader
import app.flow.ChainedCollector
import app.forum.TopicsViewModel as TopicViewModel

internal class FlowCollectTask(
    private val pagerState: PagerState,
    private val topicViewModel: TopicViewModel,
    private val mMTopics: ArrayList<*>,
) {
    suspend fun run() {
        snapshotFlow(ValueReader(16, pagerState)).collect(
            ChainedCollector(
                topicViewModel,
                mMTopics,
                pagerState,
                5
            )
        )
    }
}
