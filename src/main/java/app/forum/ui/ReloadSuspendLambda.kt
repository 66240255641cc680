/*
 * Builds a suspend block that scrolls the list back to its first item.
 */
package app.forum.ui

import kotlinx.coroutines.CoroutineScope
import scroll.ListScrollState
import scroll.scrollTo

fun reload(state: ListScrollState): suspend CoroutineScope.() -> Unit = {
    ListScrollState.scrollTo(state, 0)
}
