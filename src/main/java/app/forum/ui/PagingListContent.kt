/*
 * Fills a lazy list from paged items and reacts to the refresh load state, with the behaviour
 * picked by kind. Each branch adds one row per item, drawn by PagedItemsContent with a matching
 * kind, then adds a trailing PagingErrorContent row if the refresh failed. Kind 0 reports loading
 * through updateState on the shared view model. The other kinds instead set its keyword to a path
 * while loading and clear it to an empty string on error or completion.
 */
package app.forum.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.forum.ForumViewModel
import app.forum.DismissLoading
import app.forum.LoadingState
import app.state.ProgressHidden

class PagingListContent(val pagingItems: LazyPagingItems<Any>, val screenHolder: ForumViewModel, val kind: Int){
    /**
     * Must be called inside a lazy list builder; each call reads itemCount and loadState again, so
     * the rows and shared state follow the current paging snapshot.
     */
    operator fun invoke(lazyScope: LazyListScope) {
        val sharedViewModel = screenHolder.sharedViewModel
        when (kind) {
            0 -> {
                // Handle initial refresh.
                lazyScope.items(pagingItems.itemCount) { index ->
                    PagedItemsContent(pagingItems, 0)(index)
                }
                // Only refresh is checked, so an append or prepend failure adds no error row and
                // leaves the loading state unchanged.
                when (pagingItems.loadState.refresh) {
                    is LoadState.Loading -> sharedViewModel.updateState(LoadingState)

                    // Show the error as its own list item.
                    is LoadState.Error -> {
                        sharedViewModel.updateState(DismissLoading)
                        // The cast reads refresh again and is safe only because this branch was
                        // entered on an Error.
                        val error = pagingItems.loadState.refresh as LoadState.Error
                        // Added after the item rows, so if earlier pages are already loaded the
                        // error appears below them at the end of the list.
                        lazyScope.item {
                            PagingErrorContent(error.error, 0)()
                        }
                    }
                    else -> sharedViewModel.updateState(DismissLoading)
                }

            }
            1 -> {
                lazyScope.items(pagingItems.itemCount) { index ->
                    PagedItemsContent(pagingItems, 1)(index)
                }

                when (pagingItems.loadState.refresh) {
                    is LoadState.Loading -> {
                        // The keyword keeps this value until a later call sees refresh leave
                        // Loading.
                        sharedViewModel.keyword.value = "bbs/forumLog"
                    }
                    is LoadState.Error -> {
                        sharedViewModel.keyword.value = ""
                        val error = pagingItems.loadState.refresh as LoadState.Error
                        lazyScope.item {
                            PagingErrorContent(error.error, 1)()
                        }
                    }
                    else -> sharedViewModel.keyword.value = ""
                }

            }
            else -> {
                if(pagingItems.itemCount == 0) {
                    // With no items, this placeholder row is added in place of the item rows.
                    lazyScope.item(content = ProgressHidden)
                } else {
                    lazyScope.items(pagingItems.itemCount) { index ->
                        PagedItemsContent(pagingItems, 2)(index)
                    }
                }

                // With zero items and a failed refresh, the list holds the ProgressHidden row
                // followed by the error row.
                when (pagingItems.loadState.refresh) {
                    is LoadState.Loading -> {
                        sharedViewModel.keyword.value = "bbs/fundLog"
                    }
                    is LoadState.Error -> {
                        sharedViewModel.keyword.value = ""
                        val error = pagingItems.loadState.refresh as LoadState.Error
                        lazyScope.item {
                            PagingErrorContent(error.error, 2)()
                        }
                    }
                    else -> sharedViewModel.keyword.value = ""
                }
            }
        }
    }
}
