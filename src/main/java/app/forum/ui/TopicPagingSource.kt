package app.forum.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.forum.ForumViewModel
import net.ralvaren.room.source.bbs.ReplyMoreSource
import net.ralvaren.room.source.bbs.ReplySource

/**
 * Pages the replies of topic tid through ReplySource, cached in the view model's replyCache, so
 * swapping that cache makes the next load fetch again.
 */
class TopicPagingSource(viewModel: ForumViewModel, tid: Int) : PagingSource<Int, Any>() {
    // On "bbs/reply" replyPage holds the reply answered, and the replies to it (ReplyMoreSource,
    // cached in topicCache, which ReplyStatusHandler swaps after a sub-reply) are paged instead.
    @Suppress("UNCHECKED_CAST")
    private val replies: PagingSource<Int, *> = if (viewModel.replyPage.intValue == 0)
        ReplySource(tid, viewModel.sharedViewModel.appContext, viewModel.replyCache)
    else ReplyMoreSource(tid, viewModel.replyPage.intValue, viewModel.sharedViewModel.appContext,
        viewModel.topicCache as MutableMap<String, Pair<List<net.ralvaren.room.model.Reply>, Long>>)

    @Suppress("UNCHECKED_CAST")
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = (replies as PagingSource<Int, Any>).getRefreshKey(state)

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = (replies as PagingSource<Int, Any>).load(params)
}
