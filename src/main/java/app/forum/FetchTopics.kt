/*
 * Fetches topics for the selected index and lets ParseTopic store the parsed result in
 * topicDetailState. The coroutine scope argument is not used.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

class FetchTopics(private val viewModel: ForumViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val url = "https://forum.example/api/o/bbs/t?" + "tid=" + viewModel.sharedViewModel.selectedIndex.intValue
        OkHttpNetworkClient.httpGetHelper(url, "bbs/topics", viewModel.sharedViewModel, ParseTopic(viewModel))
    }

}
