/*
 * Builds a Pager whose factory creates a new TopicPagingSource for the view model's current fid
 * whenever paging asks for one, caches the resulting flow in viewModelScope and copies each
 * PagingData emission into replyList.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.forum.ui.TopicPagingSource

/**
 * 论坛帖子列表：根据传入的 ViewModel 建立分页流并收集结果。
 *
 * - PagingConfig：pageSize=20, prefetchDistance=5, initialLoadSize=20, maxSize=48
 * - 分页流缓存在 viewModelScope 中
 * - 流收集：更新 `viewModel.replyList`
 */
suspend fun loadTopicFeed(viewModel: ForumViewModel) {
    // Paging requires maxSize to be at least pageSize plus twice prefetchDistance, so 48 clears
    // the minimum of 20 + 2 × 5 = 30.
    val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 5,
        initialLoadSize = 20,
        maxSize = 48
    )

    val pagingSourceFactory = {
        TopicPagingSource(viewModel, viewModel.fid)
    }

    val pager = Pager(
        pagingSourceFactory = pagingSourceFactory,
        config = pagingConfig
    )

    val flow = pager.flow.cachedIn(viewModel.viewModelScope)
    // The cached pager flow never completes, so this collect keeps suspending until the calling
    // coroutine is cancelled.
    flow.collect {
        viewModel.replyList.value = it
    }
}
