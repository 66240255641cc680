package app.forum.ui

import androidx.paging.PagingSource
import app.forum.ForumViewModel
import net.ralvaren.room.source.bbs.BBSListSource
import net.ralvaren.room.source.bbs.ForumLogSource
import net.ralvaren.room.source.bbs.FundLogSource

/**
 * The paging source factory of the forum's lists, by kind: 15 the current board's topics
 * (keyword, filter), 16 the board fund's log (LotteryLogLoader), 17 the board's moderation log
 * (ListingLoader). Each call makes a fresh source, as Pager asks after an invalidation.
 */
class PagingSourceProvider(private val viewModel: ForumViewModel, private val kind: Int) : () -> PagingSource<Int, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Int, Any> {
        val context = viewModel.sharedViewModel.appContext
        return when (kind) {
            16 -> FundLogSource(viewModel.forumId(), context, viewModel.logCache)
            17 -> ForumLogSource(viewModel.forumId(), context, viewModel.logCache)
            else -> BBSListSource(viewModel.forumId(), viewModel.sharedViewModel.keyword.value, viewModel.topicFilter,
                viewModel.forceUpdate, context, viewModel.topicListCache)
        } as PagingSource<Int, Any>
    }
}
