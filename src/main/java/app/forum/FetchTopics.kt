package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

class FetchTopics(private val viewModel: ForumViewModel) {

    suspend operator fun invoke() {
        val url = "https://forum.example/api/o/bbs/t?" + "tid=" + viewModel.sharedViewModel.selectedIndex.intValue
        // The response is parsed as one topic detail, not as a list.
        OkHttpNetworkClient.httpGetHelper(url, "bbs/topics", viewModel.sharedViewModel, ParseTopic(viewModel))
    }

}
