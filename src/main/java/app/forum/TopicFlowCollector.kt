/*
 * Builds a paged topic flow that loads 20 items per page with no prefetch distance and holds at
 * most 50 items. It caches the flow in the view model's scope and collects each PagingData with
 * ResultCollector.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.chat.ui.ViewActions

suspend fun collectTopics(viewModel: SignInViewModel) {
    @Suppress("UNCHECKED_CAST")
    Pager(
        PagingConfig(pageSize = 20, prefetchDistance = 0, initialLoadSize = 20, maxSize = 50),
        pagingSourceFactory = ViewActions(28, viewModel) as () -> androidx.paging.PagingSource<Int, Any>
    ).flow
        .cachedIn(viewModel.viewModelScope)
        .collect(ResultCollector(1, viewModel) as kotlinx.coroutines.flow.FlowCollector<androidx.paging.PagingData<Any>>)
}
