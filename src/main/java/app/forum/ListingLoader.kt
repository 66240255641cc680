/*
 * Builds a pager over PagingSourceProvider with argument 17 and caches it in viewModelScope. Each
 * PagingData goes to StateCollector with argument 2, and collect suspends while the flow stays
 * active.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.forum.ui.PagingSourceProvider
import kotlinx.coroutines.CoroutineScope

class ListingLoader(
    private val viewModel: ForumViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        // A page of 20 is fetched when the list is within 5 items of its end, with no
        // placeholders.
        val flowOptions = PagingConfig(
            pageSize = 20, prefetchDistance = 5, enablePlaceholders = false, initialLoadSize = 20
        )
        Pager(flowOptions, pagingSourceFactory = PagingSourceProvider(viewModel, 17)).flow
            .cachedIn(viewModel.viewModelScope)
            .collect(StateCollector(viewModel, 2))
    }
}
