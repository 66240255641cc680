// Stand-in for the suspend wrapper Pager puts around its pagingSourceFactory, under its minified
// name: holds the factory (the continuation argument is unused). The readable twin
// app.flow.PagingFetch hands in the source itself.
package C1

import androidx.paging.PagingSource

class T0_2(
    @JvmField val factory: () -> PagingSource<Any, Any>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) {
    constructor(source: PagingSource<Any, Any>, completion: kotlin.coroutines.Continuation<*>?) :
        this({ source }, completion)
}
