// Stand-in for androidx.paging.compose.LazyPagingItems: b(index) = get, c() = itemCount,
// d() = loadState.
package D1

import androidx.paging.compose.LazyPagingItems

typealias d_2 = LazyPagingItems<*>

fun LazyPagingItems<*>.b(index: Int): Any? = get(index)
fun LazyPagingItems<*>.c(): Int = itemCount
fun LazyPagingItems<*>.d() = loadState

// CombinedLoadStates.a = refresh; LoadState.Error.b = error (FriendListBuilder).
val androidx.paging.CombinedLoadStates.a: androidx.paging.LoadState get() = refresh
val androidx.paging.LoadState.Error.b: Exception get() = error as? Exception ?: Exception(error)
