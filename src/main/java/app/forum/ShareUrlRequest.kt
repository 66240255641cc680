/*
 * Sends a share GET with uid, type and t as query parameters, and lets ShareResultHandler handle
 * the response for the same sign-in view model.
 */
package app.forum

import kotlinx.coroutines.CoroutineScope
import net.ralvaren.tool.OkHttpNetworkClient

class ShareUrlRequest(
    val uid: Int,
    val type: Int,
    val t: Int,
    val viewModel: SignInViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val url = "https://api.example/api/o/s/u/share?uid=$uid&type=$type&t=$t"
        OkHttpNetworkClient.httpGetHelper(
            url,
            "0",
            viewModel.sharedViewModel,
            ShareResultHandler(viewModel)
        )
    }
}
