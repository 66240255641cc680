/*
 * Fetches the publish list with a GET built from the tab index and a fixed prefix, labelled
 * "master/p", and feeds the body to MasterTopicsMerger for the same owner.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation as MessageUtil

class TopicListFetcher(private val owner: TopicsViewModel) {

    suspend fun fetch() {
        val m = MessageUtil
        OkHttpNetworkClient.httpGetHelper(
            url = m.buildUrl(owner.sharedViewModel.tabIndex.value, "https://service.example/api/o/m/publish/list?item="),
            label = "master/p",
            viewModel = owner.sharedViewModel,
            onSuccess = MasterTopicsMerger(owner),
        )
    }
}
