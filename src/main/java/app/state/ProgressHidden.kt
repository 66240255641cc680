package app.state

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The row a paged list shows while it holds no item yet (PagingListContent): nothing, the top loading shows instead. */
val ProgressHidden: @Composable LazyItemScope.() -> Unit = {}
