package app.forum

import net.ralvaren.tool.OkHttpNetworkClient

class FetchHomeListing(private val viewModel: MainViewModel2) {
    suspend operator fun invoke() {
        // p is fixed at 20; item comes from the shared tab index.
        val url = "https://forum.example/api/o/m/listing?" + "p=" +
                20 + "&item=" + viewModel.sharedViewModel.tabIndex.intValue
        OkHttpNetworkClient.httpGetHelper(url, "home/listing", viewModel.sharedViewModel) { SaveListingCallback(viewModel)(it) }
    }
}
