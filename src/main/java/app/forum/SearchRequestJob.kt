package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

// ========== 搜索任务 ==========
internal class SearchRequestJob(
    private val params: FormBody,
    private val owner: SignInViewModel
) {
    suspend fun run() {
        // The response is handled by SendCodeContinuation. This job sets no loading state of its
        // own.
        OkHttpNetworkClient.httpPostHelper(
            url = "https://t.board.example/api/o/s/e",
            body = params,
            viewModel = owner.sharedViewModel,
            onSuccess = SendCodeContinuation(owner, null) as suspend (String) -> Unit
        )
    }
}
