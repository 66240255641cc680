/*
 * Posts the given form body to a fixed endpoint and hands the response to UpdateQuestionCoroutine
 * for the same MasterViewModel, whose sendAnswer builds that body.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

class PromotionSubmitter(private val scope: FormBody, private val viewModel: MasterViewModel) {

    suspend fun submit() {
        val m = OkHttpNetworkClient
        m.httpPostHelper(
            "https://service.example/api/o/w/pr",
            body = scope,
            viewModel = viewModel.sharedViewModel,
            onSuccess = UpdateQuestionCoroutine(viewModel, null) as suspend (String) -> Unit
        )
    }
}
