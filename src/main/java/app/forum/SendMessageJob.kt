/*
 * Posts a message form through the shared POST helper with label "0", reporting through the
 * owner's shared view model, and hands the reply to SendMessageCallback.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

// ========== 消息任务 ==========
internal class SendMessageJob(
    private val params: FormBody,
    private val owner: SignInViewModel
) {
    suspend fun run() {
        OkHttpNetworkClient.httpPostHelper(
            url = "https://t.board.example/api/o/s/mp",
            body = params,
            label = "0",
            viewModel = owner.sharedViewModel,
            onSuccess = SendMessageCallback(owner)
        )
    }
}
