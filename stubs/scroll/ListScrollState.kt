// Stand-in for androidx.compose.foundation.lazy.LazyListState under an invented name
// (static scrollTo(state, index) = scrollToItem).
package scroll

import androidx.compose.foundation.lazy.LazyListState

typealias ListScrollState = LazyListState

suspend fun LazyListState.Companion.scrollTo(state: LazyListState, index: Int) = state.scrollToItem(index)
