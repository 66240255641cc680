/*
 * Sets up the same paging stream as loadTopicFeed, using the same config and source factory, as a
 * new Pager on every call, then overwrites replyList with each page snapshot it emits.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.forum.ui.TopicPagingSource

/**
 * 论坛帖子列表刷新：建立分页流并收集结果。
 *
 * - PagingConfig：pageSize=20, prefetchDistance=5, initialLoadSize=20, maxSize=48
 * - 分页流缓存在 viewModelScope 中
 * - 流收集：更新 `viewModel.replyList`
 */
suspend fun refreshTopicFeed(viewModel: ForumViewModel) {
    // maxSize 48 must stay at or above pageSize + 2 × prefetchDistance (30 here), or Paging
    // rejects the config.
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
    // This call does not return while the flow is live, so the caller's coroutine stays occupied
    // until it is cancelled.
    flow.collect {
        viewModel.replyList.value = it
    }
}
