/*
 * Fetches the space data for uid by GET, with "space/main" as httpGetHelper's second argument, and
 * hands the response to ReportContinuation.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

suspend fun spaceMainCoroutine(uid: Int, viewModel: SignInViewModel) {
    val urlBack="https://api.forum.example/api/o/s/mr?uid=${uid}"

    val sharedViewModel = viewModel.sharedViewModel
    OkHttpNetworkClient.httpGetHelper(urlBack, "space/main", sharedViewModel, ReportContinuation(viewModel, null) as suspend (String) -> Unit)
}
