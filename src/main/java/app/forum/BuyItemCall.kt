/*
 * Builds a GET URL that sends the shared view model's tabIndex as item and sortIndex as s.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

class BuyItemCall(private val e: TopicsViewModel) {
    suspend fun run() {
        val url = StringBuilder().apply {
            append("https://app.example/api/o/m/buy/l?item=")
            append(e.sharedViewModel.tabIndex.intValue)
            append("&s=")
            append(e.sharedViewModel.sortIndex.intValue)
        }.toString()
        // The response string goes to TopicsViewModel.loadJsonList.
        OkHttpNetworkClient.httpGetHelper(url, "master/buy", e.sharedViewModel) { e.loadJsonList(it) }
    }
}
