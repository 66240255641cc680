/*
 * Uses the same paging settings as ListingLoader, but passes argument 16 to PagingSourceProvider
 * and argument 1 to StateCollector. The flow is cached in viewModelScope, and collect keeps this
 * coroutine suspended for as long as the pager emits.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.forum.ui.PagingSourceProvider
import kotlinx.coroutines.CoroutineScope

class LotteryLogLoader(
    private val viewModel: ForumViewModel
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(it: CoroutineScope) {
        val flowOptions = PagingConfig(
            pageSize = 20, prefetchDistance = 5, enablePlaceholders = false, initialLoadSize = 20
        )
        Pager(flowOptions, pagingSourceFactory = PagingSourceProvider(viewModel, 16)).flow
            .cachedIn(viewModel.viewModelScope)
            .collect(StateCollector(viewModel, 1))
    }
}
