/*
 * Sends a GET that deletes by topic id, using the shared view model for the request and a
 * ClearTopicsHandler for the same tid and view model as the success callback.
 */
package app.forum

import kotlinx.coroutines.CoroutineScope
import net.ralvaren.tool.OkHttpNetworkClient

class DeleteTopicRequest(
    val tid: Int,
    val topicViewModel: TopicsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val url = "https://api.example/api/o/m/d?tid=$tid"
        //请求及回应处理
        OkHttpNetworkClient.httpGetHelper(
            url,
            viewModel = topicViewModel.sharedViewModel,
            onSuccess = ClearTopicsHandler(
                tid,
                topicViewModel,
            )
        )
    }
}
