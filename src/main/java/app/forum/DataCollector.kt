package app.forum

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import net.ralvaren.room.source.master.MTopicsSource

class DataCollector(private val e: TopicsViewModel, private val f: Boolean) {
    suspend fun run() {
        // Uses the same pipeline arguments as FlowCollectLoader, but the source takes f and the
        // values go to ValueCollector with 1.
        Pager(PagingConfig(pageSize = 30, prefetchDistance = 5, enablePlaceholders = false, initialLoadSize = 30)) {
            val shared = e.sharedViewModel
            // cid is the chosen category (mainPage: lottery type * 100 + MTopicsType id), m the sort;
            // the source is kept so that a purchase or a praise can invalidate it.
            MTopicsSource(e.mainPage.intValue, shared.sortIndex.intValue, shared.appContext, e.detailCache, e.topicsRepository, f)
                .also { e.topicsSource = it }
        }.flow.cachedIn(e.viewModelScope).collect(ValueCollector(e, 1))
    }
}
