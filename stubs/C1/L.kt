// Stand-in for R8-merged androidx.paging statics under a minified name: b(flow, scope) = cachedIn
// (its d is the cached flow), d(data, predicate) = filter, e(data, transform) = map, both with
// suspend lambdas. Its readable twin (app.flow.AsyncBuilder) calls share(flow, scope) = cachedIn.
package C1

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object L {
    class Cached<T : Any>(@JvmField val d: Flow<PagingData<T>>)

    @JvmStatic fun <T : Any> b(flow: Flow<PagingData<T>>, scope: CoroutineScope) = Cached(flow.cachedIn(scope))

    @JvmStatic fun <T : Any> share(flow: Flow<PagingData<T>>, scope: CoroutineScope) = flow.cachedIn(scope)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(data: PagingData<Any>, predicate: Function2<Any, Any?, Any?>): PagingData<Any> =
        data.filter(predicate as suspend (Any) -> Boolean)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(data: PagingData<Any>, transform: Function2<Any, Any?, Any?>): PagingData<Any> =
        data.map(transform as suspend (Any) -> Any)
}
