/*
 * Fetches one topic's reply page, built from the selected index, the current reply page and
 * itemId, and routes the response to DeleteTopicAction together with this class's own constructor
 * arguments.
 */
package app.forum

import net.ralvaren.room.model.TopicsOne
import net.ralvaren.tool.OkHttpNetworkClient

class FetchTopicDetail(private val itemId: Int, private val pageIndex: Int,
                       private val viewModel: ForumViewModel,
                       private val topic: TopicsOne) {

    suspend operator fun invoke() {
        val url = "https://forum.example/api/o/bbs/d?" + "tid=" +
        viewModel.sharedViewModel.selectedIndex.intValue + "&rid=" +
        viewModel.replyPage.intValue + "&item=" + itemId
        OkHttpNetworkClient.httpGetHelper(url, viewModel = viewModel.sharedViewModel,
            onSuccess = { DeleteTopicAction(itemId, pageIndex, viewModel, topic)(it) })
    }

}
