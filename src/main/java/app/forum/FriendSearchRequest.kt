package app.forum

import f3.l_2 as ApiCaller
import kotlinx.coroutines.CoroutineScope
import net.ralvaren.tool.OkHttpNetworkClient

class FriendSearchRequest(
    private val params: ApiCaller,
    private val viewModel: SignInViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        // The reply to this POST goes to FriendSearchHandler, which sets the view model's
        // loadState.
        OkHttpNetworkClient.httpPostHelper(
            "https://api.forum.example/api/o/s/u/q", "space/qf",
            params, viewModel.sharedViewModel, FriendSearchHandler(viewModel)
        )
    }
}
