/*
 * Clears the loading flag, then posts the follow form through the shared POST helper; the reply
 * goes to FollowContinuation with this action code and view model.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

// ========== 关注任务 ==========
internal class FollowUserJob(
    private val viewModel: MainViewModel,
    private val params: FormBody,
    private val action: Int
) {
    suspend fun run() {
        viewModel.setLoading(false)
        OkHttpNetworkClient.httpPostHelper(
            url = "https://t.board.example/api/o/s/u/follow",
            body = params,
            viewModel = viewModel,
            onSuccess = FollowContinuation(action, viewModel, null) as suspend (String) -> Unit
        )
    }
}
