package app.topics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.forum.TopicsViewModel
import y1.s_2 as Navigator

// kind 0 builds the favourite masters list, any other kind the main masters list
class RankingListBuilder(
    private val kind:Int,
    private val pagingItems: LazyPagingItems<Any>,
    private val navController: Navigator,
    private val viewModel: TopicsViewModel
) : (LazyListScope) -> Unit {
    /**
     * This runs on every LazyColumn content build, so the keyword writes below repeat on each
     * build.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        val sharedViewModel = viewModel.sharedViewModel
        val listSize = pagingItems.itemCount
        if (kind==0) {
            // An empty favourites list still gets one placeholder item.
            if (pagingItems.itemCount == 0) {
                lazyListScope.item {
                }
            }
            // itemKey keeps favourite rows stable across page loads. Main rows below have no key
            // and are tracked by position.
            lazyListScope.items(
                listSize,
                key = pagingItems.itemKey(),
            ) { index ->
            }

            when (val refreshLoadState = pagingItems.loadState.refresh) {
                is LoadState.Loading -> {
                    // keyword holds this value only while the first page is loading. Error and
                    // finished states reset it to empty.
                    sharedViewModel.keyword.value = "master/favorite"
                }

                is LoadState.Error -> {

                    sharedViewModel.keyword.value = ""
                    val error = refreshLoadState.error
                    lazyListScope.item {
                    }
                }

                else -> {
                    sharedViewModel.keyword.value = ""
                }
            }
        }
        else {
            lazyListScope.items(
                listSize,
            ) { index ->
                // One expert of the ranking; a tap opens its topic.
                (pagingItems[index] as? net.ralvaren.room.model.master.MTopics)?.let { MasterRow(it) { navController.navigate("master/t/${it.tid}") } }
            }

            when (val refreshLoadState = pagingItems.loadState.refresh) {
                is LoadState.Loading -> {
                    sharedViewModel.keyword.value = "master/main"
                }

                is LoadState.Error -> {

                    sharedViewModel.keyword.value = ""
                    val error = refreshLoadState.error
                    // An error whose message is exactly "800" reloads through the shared view
                    // model instead of adding an error row.
                    // reload: the session is gone, so the app logs out as httpGetHelper does on 800.
                    if (error.message == "800") sharedViewModel.logout() else lazyListScope.item {
                    }

                }

                else -> {
                    sharedViewModel.keyword.value = ""
                }
            }

        }
    }

}
