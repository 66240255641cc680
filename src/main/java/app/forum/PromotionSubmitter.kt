package app.forum

import f3.l_2 as ApiCaller
import net.ralvaren.tool.OkHttpNetworkClient

class PromotionSubmitter(private val scope: ApiCaller, private val viewModel: MasterViewModel) {

    suspend fun submit() {
        val m = OkHttpNetworkClient
        // The reply goes to UpdateQuestionCoroutine, which gets this same view model.
        m.httpPostHelper(
            "https://service.example/api/o/w/pr",
            body = scope,
            viewModel = viewModel.sharedViewModel,
            onSuccess = UpdateQuestionCoroutine(viewModel, null) as suspend (String) -> Unit
        )
    }
}
