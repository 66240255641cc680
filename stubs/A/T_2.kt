// Stand-in for androidx.compose.foundation.lazy.LazyListState (static r(state, index) =
// scrollToItem with its default offset).
package A

import androidx.compose.foundation.lazy.LazyListState

typealias T_2 = LazyListState

suspend fun LazyListState.Companion.r(state: LazyListState, index: Int) = state.scrollToItem(index)
