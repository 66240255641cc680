package app.forum.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.forum.ForumViewModel
import net.ralvaren.room.source.bbs.ReplySource

/**
 * Pages the replies of topic tid through ReplySource, cached in the view model's replyCache, so
 * swapping that cache makes the next load fetch again.
 */
class TopicPagingSource(viewModel: ForumViewModel, tid: Int) : PagingSource<Int, Any>() {
    private val replies = ReplySource(tid, viewModel.sharedViewModel.appContext, viewModel.replyCache)

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = state.anchorPosition

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = replies.load(params) as LoadResult<Int, Any>
}
