// Stand-in for the androidx.compose.foundation.lazy.LazyListScope statics: n(scope, content) =
// item(content), o(scope, count, key, itemContent, mask) = items(count, key, itemContent).
package x

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

object g_2 {
    @JvmStatic fun n(scope: LazyListScope, content: Any) = scope.item(content = R.p_2.slot1(content))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(scope: LazyListScope, count: Int, key: Function1<*, *>?, itemContent: Any, mask: Int) {
        val block = Z.d_2.Block(itemContent) as (Any?, Any?, Any?, Any?) -> Any?
        scope.items(count, key as ((Int) -> Any)?) { block(this, it, currentComposer, 0) }
    }
}
