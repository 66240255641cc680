/*
 * Posts a prepared form body through the shared HTTP helper with the given view model. On success,
 * the response goes to a PaymentStatusHandler built from that view model, kind, text and score,
 * with null as its last argument.
 */
package app.forum

import okhttp3.FormBody
import kotlinx.coroutines.CoroutineScope
import net.ralvaren.tool.OkHttpNetworkClient

class PostFeedbackRequest(
    val requestScope: FormBody,
    val uiController: MainViewModel,
    val kind: Int,
    val text: String,
    val score: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val url = "https://api.example/api/o/b/a"

        OkHttpNetworkClient.httpPostHelper(
            url,
            body = requestScope,
            viewModel = uiController,
            onSuccess = PaymentStatusHandler(
                uiController,
                kind,
                text,
                score, null
            ) as suspend (String) -> Unit
        )
    }
}
