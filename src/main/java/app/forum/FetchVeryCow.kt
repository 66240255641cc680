/*
 * Requests a list for the current tab and itemId and parses it with ParseList. An itemId of 1
 * fills pendingListState, and sortKey becomes the cache key.
 */
package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

class FetchVeryCow(private val itemId: Int, private val viewModel: TopicsViewModel,
                   private val sortKey: String) {

    suspend operator fun invoke() {
        val url = "https://forum.example/api/o/m/very_cow?" + "item=" + viewModel.sharedViewModel.tabIndex.intValue +
                "&s=" + itemId
        OkHttpNetworkClient.httpGetHelper(url, "master/main", viewModel.sharedViewModel, ParseList(itemId, viewModel, sortKey))
    }
}
