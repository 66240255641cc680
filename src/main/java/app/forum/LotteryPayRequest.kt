/*
 * Sends a pay request for topic tid with the current account id and tab index, then passes the
 * response to ShowBuyResult for that topic.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

suspend fun requestPay(tid: Int, viewModel: TopicsViewModel) {
    val app = viewModel.sharedViewModel
    val aid = app.accountId.value
    val item = app.tabIndex.intValue
    OkHttpNetworkClient.httpGetHelper(
        "https://forum.example/api/o/b/m/pay?tid=${tid}&aid=${aid}&item=${
            item
        }",
        viewModel = app
    ) {
        ShowBuyResult(tid, viewModel)(it)
    }
}
