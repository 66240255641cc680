/*
 * Empties filterState, then pages the favourite topics for the shared tabIndex, 30 rows a page,
 * and collects the pages into ValueCollector with kind 0.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import net.ralvaren.room.source.master.MTopicsFavoriteSource

class FlowCollectLoader(private val e: TopicsViewModel) {
    suspend fun run() {
        e.filterState.value = PagingData.empty()
        Pager(PagingConfig(pageSize = 30, prefetchDistance = 5, enablePlaceholders = false, initialLoadSize = 30)) {
            // The favourite source MasterActionDispatcher builds for kind 15.
            val shared = e.sharedViewModel
            // Paging runs this factory again on every invalidation, so each new source reads
            // tabIndex as it is at that moment.
            MTopicsFavoriteSource(shared.tabIndex.intValue, shared.appContext, e.detailCache, e.topicsRepository)
        }.flow.cachedIn(e.viewModelScope).collect(ValueCollector(e, 0))
    }
}
