package app.forum

import kotlinx.coroutines.CoroutineScope

/** LoadTopicsTask's load: the expert topic list of the current lottery (TopicListFetcher). */
class TopicListTask(
    private val viewModel: TopicsViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TopicListFetcher(viewModel).fetch()
    }
}
