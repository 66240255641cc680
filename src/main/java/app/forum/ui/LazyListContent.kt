/*
 * Fills a lazy list from the paging items and shared states it is given. It first passes a header
 * block that renders TopicDetailItem with the topic state. It then passes either
 * EmptyStateContent.content, when items.c() is zero, or a row block built from ListItemContent.
 * The casts in invoke narrow the loosely typed states to the model types each composable expects.
 * ComposerBlock and ComposerRowBlock wrap those composables before they reach Z.d_2.
 */
package app.forum.ui

import D1.c

class LazyListContent(
    val items: D1.d_2,
    val itemsState: R.a0_2<Any?>,
    val stateSlot: y1.s_2,
    val scope: app.forum.ForumViewModel,
    val enabled: Boolean,
    val selectedState: R.a0_2<Any?>,
    val pendingState: R.a0_2<Any?>)
: (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // The caller must pass a LazyListScope; any other value throws ClassCastException here.
        val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
        @Suppress("UNCHECKED_CAST")
        val topicDetailItem: @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = { TopicDetailItem(itemsState as androidx.compose.runtime.MutableState<net.ralvaren.room.model.TopicsOne>, stateSlot, scope, enabled) }
        // The header call comes before the branch, so it runs whether or not there are items.
        x.g_2.n(lazyListScope, Z.d_2(1899499879, ComposerBlock(topicDetailItem), true))
        if (items.c() == 0) {
            x.g_2.n(lazyListScope, EmptyStateContent.content)

        } else {
            // items.c() is read again and passed along with the row block, while ListItemContent
            // gets the same items cast to LazyPagingItems of Reply.
            val items_1 = items.c()
            @Suppress("UNCHECKED_CAST")
        val listItem = ListItemContent(items as androidx.paging.compose.LazyPagingItems<net.ralvaren.room.model.Reply>, scope, stateSlot, selectedState as androidx.compose.runtime.MutableState<net.ralvaren.room.model.UserInfo>, itemsState as androidx.compose.runtime.MutableState<net.ralvaren.room.model.TopicsOne>, pendingState as androidx.compose.runtime.MutableState<String>)
            x.g_2.o(lazyListScope, items_1, null, Z.d_2(804464026, ComposerRowBlock(listItem), true), 6)
        }
        return Unit
    }
}

/**
 * The header's and rows' composable lambdas come wrapped as ComposableLambda, whose arity Kotlin's
 * function-type casts read as 2; these hand Z.d_2 a block of the arity x.g_2 casts to.
 */
private class ComposerBlock(val f: Any) : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, c: androidx.compose.runtime.Composer, ch: Int) {
        // A ComposableLambda is called through its own invoke; any other value must already be a
        // three-argument function, or the cast throws.
        if (f is androidx.compose.runtime.internal.ComposableLambda) f.invoke(a, c, ch)
        else (f as (Any?, androidx.compose.runtime.Composer, Int) -> Any?)(a, c, ch)
    }
}

/**
 * Works like ComposerBlock with one extra second argument, which is passed to the wrapped block
 * unchanged.
 */
private class ComposerRowBlock(val f: Any) : (Any?, Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, i: Any?, c: androidx.compose.runtime.Composer, ch: Int) {
        if (f is androidx.compose.runtime.internal.ComposableLambda) f.invoke(a, i, c, ch)
        else (f as (Any?, Any?, androidx.compose.runtime.Composer, Int) -> Any?)(a, i, c, ch)
    }
}
