package app.chat.ui

import app.forum.SignInViewModel
import app.forum.ui.PagingErrorContent
import app.login.FormContentLambda
import D1.a
import D1.b
import D1.c
import D1.d
import N2.l
import androidx.paging.LoadState

/**
 * Builds the friend list contents of a lazy column.
 *
 * Adds an empty-state item when there are no items, one item per friend,
 * and an error item when the refresh failed. The refresh state also updates
 * the shared view model's keyword.
 *
 * @param selectedIndex  current user id, passed to the empty state and the rows.
 * @param friendSelection index passed to the rows.
 * @param pagingItems    friend list paging items.
 * @param state          SignInViewModel instance.
 * @param modifier       passed to each row's click action.
 */
class FriendListBuilder(
    val selectedIndex: Int,
    val friendSelection: Int,
    val pagingItems: D1.d_2,
    val state: SignInViewModel,
    val modifier: y1.s_2,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val mainViewModel = state.sharedViewModel
        value as androidx.compose.foundation.lazy.LazyListScope
        val items = pagingItems

        // This is checked without regard to load state, so the empty-state item is added while
        // loading as well as after a load that returned nothing.
        if (items.c() == 0) {
            val itemChild = FormContentLambda(selectedIndex, state)
            x.g_2.n(
                value,
                Z.d_2(
                    2140395417,
                    itemChild,
                    true
                )
            )

        }

        val itemContent = FriendItemContent(
            selectedIndex,
            friendSelection,
            pagingItems,
            state,
            modifier
        )
        x.g_2.o(
            value,
            items.c(),
            null,
            Z.d_2(
                -1527541141,
                itemContent,
                true
            ),
            6
        )

        // keyword becomes "space/friends" only while the state is LoadState.Loading. Every other state sets
        // it to an empty string.
        when (items.d().a) {
            is LoadState.Loading -> {
                // Loading
                mainViewModel.keyword.l(null, "space/friends")
            }

            else -> {
                when (items.d().a) {
                    is LoadState.Error -> {
                        // Error
                        mainViewModel.keyword.l(null, "")

                        // d() is read again here. The cast relies on it still returning the LoadState.Error
                        // matched just above.
                        val cause = (items.d().a as LoadState.Error).b
                        val itemChild3Capture = PagingErrorContent(cause, 6)
                        // This is called after the rows have been added.
                        x.g_2.n(
                            value,
                            Z.d_2(
                                -1439212973,
                                itemChild3Capture,
                                true
                            )
                        )

                    }

                    else -> {
                        // Any other state
                        mainViewModel.keyword.l(null, "")

                    }
                }
            }
        }
    }
}
