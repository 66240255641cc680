/*
 * Sends a GET with the receive id appended as the id query parameter. The reply body is routed to
 * ReceiveResultHandler for the same TopicsViewModel.
 */
package app.forum

import kotlinx.coroutines.CoroutineScope
import net.ralvaren.tool.OkHttpNetworkClient

class ReceiveRequest(
    private val receiveId: String,
    private val viewModel: TopicsViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        val url = "https://api.forum.example/api/o/b/m/receive?id=" + receiveId
        OkHttpNetworkClient.httpGetHelper(
            url,
            viewModel = viewModel.sharedViewModel,
            onSuccess = ReceiveResultHandler(viewModel)
        )
    }
}
