package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.forum.DismissLoading
import app.forum.LoadingState
import app.forum.SignInViewModel
import app.forum.ui.PagedItemsContent
import app.forum.ui.PagingErrorContent
import app.home.StatisticsListContent

/**
 * LazyColumn content for a paged list.
 *
 * mode 0 = reports the refresh state through the store's loading state
 * mode 1 = reports the refresh state through the store's loading route ("space/payLogs" while loading)
 */
class PagedListContent : (Any?) -> Unit {
    val mode: Int
    val pagingItems: LazyPagingItems<*>
    val viewModel: SignInViewModel

    constructor(pagingItems: LazyPagingItems<*>, viewModel: SignInViewModel) {
        mode = 0
        this.pagingItems = pagingItems
        this.viewModel = viewModel
    }

    constructor(viewModel: SignInViewModel, pagingItems: LazyPagingItems<*>) {
        mode = 1
        this.viewModel = viewModel
        this.pagingItems = pagingItems
    }

    override fun invoke(scope: Any?) {
        when (mode) {
            0 -> {
                val store = viewModel.sharedViewModel
                // The cast throws if the caller passes anything other than a LazyListScope.
                val lazyScope = scope as LazyListScope
                // In mode 0 the empty hint is added whenever the list is empty, even while the
                // first refresh is still loading.
                if (pagingItems.itemCount == 0) {
                    lazyScope.item { ChatListEmptyHint() }
                }
                lazyScope.items(count = pagingItems.itemCount) { index ->
                    // PagedItemsContent's message kind (3): the rows are Message.
                    @Suppress("UNCHECKED_CAST")
                    PagedItemsContent(pagingItems as LazyPagingItems<Any>, 3)(index)
                }
                // Only the refresh state is checked here, so append and prepend loads never change
                // the loading state.
                when (pagingItems.loadState.refresh) {
                    is LoadState.Loading -> store.updateState(LoadingState)
                    is LoadState.Error -> {
                        // The when has no bound subject, so refresh is read again to get the
                        // error.
                        val error = (pagingItems.loadState.refresh as LoadState.Error).error
                        lazyScope.item {
                            PagingErrorContent(error, 0)()
                        }
                    }
                    else -> store.updateState(DismissLoading)
                }
            }
            else -> {
                val lazyScope = scope as LazyListScope
                val store = viewModel.sharedViewModel
                // The loading flag is the SignInViewModel's own (ViewActions 1 sets it, 3 clears it):
                // MainViewModel.isLoading stays set once the home page has loaded (LoadTopicsCoroutine),
                // so it would hide the empty row for good.
                val isLoading = viewModel.isLoading.value
                // The store's loading route is MainViewModel.keyword (LoadingUI reads it).
                val loadingRoute = store.keyword

                // Unlike mode 0, the empty content is left out while the store reports loading.
                if (!isLoading && pagingItems.itemCount == 0) {
                    lazyScope.item { ListEmptyContent() }
                }

                lazyScope.items(count = pagingItems.itemCount) { index ->
                    StatisticsListContent(pagingItems, 2, viewModel)(this, index)
                }

                // The route is "space/payLogs" only while refresh is loading; on error or
                // completion it is reset.
                when (pagingItems.loadState.refresh) {
                    is LoadState.Loading -> loadingRoute.value = "space/payLogs"
                    is LoadState.Error -> {
                        loadingRoute.value = ""
                        val error = (pagingItems.loadState.refresh as LoadState.Error).error
                        lazyScope.item {
                            PagingErrorContent(error, 1)()
                        }
                    }
                    else -> loadingRoute.value = ""
                }
            }
        }
    }
}
