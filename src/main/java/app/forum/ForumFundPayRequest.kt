/*
 * Posts the form body to the fund pay endpoint and passes the response string to forumm, which
 * handles the status.
 */
package app.forum

import okhttp3.FormBody
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun requestForumFundPay(body: FormBody, viewModel: ForumViewModel) {
    OkHttpNetworkClient.httpPostHelper(
        "https://forum.example/api/o/b/forum/fund/pay",
        body = body,
        viewModel = viewModel.sharedViewModel
    ) {
        forumm(
            viewModel,
            it
        )
    }
}
