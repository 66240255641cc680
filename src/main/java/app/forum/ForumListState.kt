package app.forum

import androidx.paging.PagingData

/**
 * One snapshot of the current board's topic list, as LotteryFlowCollector hands it to
 * ForumViewModel.updateState: the paging data, whether it is loaded, whether it failed, and
 * whether the view model was busy when it arrived.
 */
class ForumListState(
    @JvmField val data: PagingData<*>,
    @JvmField val loaded: Boolean,
    @JvmField val failed: Boolean,
    @JvmField val busy: Boolean,
)
