/*
 * Posts the given form to the user-search endpoint. FriendSearchHandler receives the reply body
 * and writes the result into this same SignInViewModel.
 */
package app.forum

import okhttp3.FormBody
import kotlinx.coroutines.CoroutineScope
import net.ralvaren.tool.OkHttpNetworkClient

class FriendSearchRequest(
    private val params: FormBody,
    private val viewModel: SignInViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        OkHttpNetworkClient.httpPostHelper(
            "https://api.forum.example/api/o/s/u/q", "space/qf",
            params, viewModel.sharedViewModel, FriendSearchHandler(viewModel)
        )
    }
}
