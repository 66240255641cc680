package app.forum.ui

import D1.c

class LazyListContent(
    val items: D1.d_2,
    val itemsState: R.a0_2<Any?>,
    val stateSlot: y1.s_2,
    val scope: app.forum.G_2,
    val enabled: Boolean,
    val selectedState: R.a0_2<Any?>,
    val pendingState: R.a0_2<Any?>)
: (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
        val topicDetailItem = TopicDetailItem(itemsState, stateSlot, scope, enabled)
        // The header item is always added first, so it stays above both the empty state and the
        // rows.
        x.g_2.n(lazyListScope, Z.d_2(1899499879, topicDetailItem, true))
        if (items.c() == 0) {
            x.g_2.n(lazyListScope, EmptyStateContent.content)

        } else {
            val items_1 = items.c()
            val listItem = ListItemContent(items, scope, stateSlot, selectedState, itemsState, pendingState)
            // One row per entry in items, with a null key.
            x.g_2.o(lazyListScope, items_1, null, Z.d_2(804464026, listItem, true), 6)
        }
        return Unit
    }
}
