// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScopeImpl under an invented name:
// c.a(count, interval) adds count items (intervals.addInterval), handing the files' item lambda an
// R.p_2 composer.
package y

import androidx.compose.runtime.currentComposer

typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope

class Intervals(private val scope: androidx.compose.foundation.lazy.grid.LazyGridScope) {
    @Suppress("UNCHECKED_CAST")
    fun a(count: Int, interval: LazyItemContent) {
        val block = Z.d_2.Block(interval.item) as (Any?, Any?, Any?, Any?) -> Any?
        scope.items(count, contentType = (interval.type as ((Int) -> Any?)?) ?: { null }) { block(this, it, currentComposer, 0) }
    }
}

val androidx.compose.foundation.lazy.grid.LazyGridScope.c: Intervals get() = Intervals(this)
