/*
 * Builds a paged Flow of forum posts from a PagingSourceProvider and a fixed configuration, then
 * shares it in the forum ViewModel's scope. Each emitted value is pushed into the ViewModel as a
 * new ForumListState.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import C1.L as AsyncBuilder
import C1.r0_2 as PagerBuilder
import C1.U0_2 as PagingConfig
import C1.T0_2 as PagingFetch
import app.forum.ui.PagingSourceProvider as ForumPagingSource

/**
 * 分页Flow收集任务
 *
 * 构建帖子分页数据Flow并收集
 */
internal class LotteryFlowCollector(
    /** 论坛ViewModel引用 */
    private val forumViewModel: ForumViewModel
) {

    /**
     * 执行收集
     */
    suspend operator fun invoke() {
        val config = PagingConfig(20, 5, 20, 48)
        val forumPagingSource = ForumPagingSource(forumViewModel, 15)
        @Suppress("UNCHECKED_CAST")
        val pagingFetch = PagingFetch(forumPagingSource as () -> androidx.paging.PagingSource<Any, Any>, null)
        val pagerBuilder = PagerBuilder(pagingFetch, config)
        val flow = pagerBuilder.flow
        val scope = forumViewModel.viewModelScope
        // Every emission builds a fresh state with the two flags fixed at true and false and
        // isBusy read at that moment. A later change to isBusy only shows up on the next emission.
        AsyncBuilder.share(flow, scope)
            .collect { cachedIn ->
                forumViewModel.updateState(
                    ForumListState(
                        cachedIn,
                        true, false, forumViewModel.isBusy
                    )
                )
            }
    }
}
