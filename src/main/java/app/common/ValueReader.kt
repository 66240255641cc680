package app.common

import androidx.compose.foundation.pager.PagerState

/** A snapshotFlow block (kind 16: the pager's current page, FlowCollectTask). */
class ValueReader(private val kind: Int, private val source: Any?) : () -> Any? {
    override fun invoke(): Any? = (source as PagerState).currentPage
}
