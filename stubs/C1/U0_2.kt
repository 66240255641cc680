// Stand-in for the androidx.paging.PagingConfig defaults constructor under its minified name:
// (pageSize, prefetchDistance, initialLoadSize, defaults mask); placeholders are off and maxSize and
// jumpThreshold keep their defaults (the mask).
package C1

import androidx.paging.PagingConfig

fun U0_2(pageSize: Int, prefetchDistance: Int, initialLoadSize: Int, @Suppress("UNUSED_PARAMETER") mask: Int) =
    PagingConfig(pageSize = pageSize, prefetchDistance = prefetchDistance, enablePlaceholders = false,
        initialLoadSize = initialLoadSize)
