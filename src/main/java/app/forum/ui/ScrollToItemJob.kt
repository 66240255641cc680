package app.forum.ui

import kotlin.math.max
import r.I0_2
import p.a
import p.d
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope

/** Scrolls so that the item at [index] is centered in the viewport; unknown items count as offset 0, height 0. */
internal class ScrollToItemJob(
    private val itemOffsets: SnapshotStateMap<Int, Pair<Int, Int>>,
    private val index: Int,
    private val scrollState: p.r0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (offset, height) = itemOffsets[index] ?: (0 to 0)
        // Example: offset 400, height 100 and d reading 600 give 400+50-300=150. With a reading
        // 100, the scroll is by 50. A negative target is clamped to 0 first.
        val idealScroll = offset + (height / 2) - (scrollState.d.g() / 2)
        I0_2.a(scrollState, max(0, idealScroll) - scrollState.a.g(), o.e0_2(7, null))
    }
}
