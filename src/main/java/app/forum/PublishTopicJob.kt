/*
 * Posts a topic form to the publish endpoint through the shared POST helper, reporting through the
 * forum's shared view model, and hands the reply to PublishCallback with the same mode.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

// ========== 发布任务 ==========
internal class PublishTopicJob(
    private val params: FormBody,
    private val viewModel: ForumViewModel,
    private val mode: Int
) {
    suspend fun run() {
        val sharedViewModel = viewModel.sharedViewModel
        OkHttpNetworkClient.httpPostHelper(
            url = "https://t.board.example/api/o/bbs/publish",
            body = params,
            viewModel = sharedViewModel,
            onSuccess = PublishCallback(mode, viewModel)
        )
    }
}
