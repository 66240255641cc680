package app.home2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListBuilder(
    private val isLoading: Boolean,
    private val items: List<Any?>,
    private val hasError: Boolean,
    private val canReport: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // When not loading, the list is shown reversed. asReversed is a live view, so changes to
        // items show through.
        val if25IsTop = if (!isLoading) {
            items.asReversed()
        } else {
            items
        }

        val count = if25IsTop.size
        // Passed as the content type lookup, which returns null for every item. The null key means
        // items are keyed by position.
        val keyCallback = ListItemIndexer(1, if25IsTop)
        val reportCallback = ReportCallback(if25IsTop, hasError, canReport)
        // ReportCallback renders each row from the same ordered list used for the count.
        val callback = composableLambdaInstance(-632812321, true, reportCallback)

        @Suppress("UNCHECKED_CAST")
        return scope.items(count, null, keyCallback, callback as @Composable LazyItemScope.(Int) -> Unit)
    }
}
