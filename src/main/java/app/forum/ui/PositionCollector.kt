/*
 * Callback whose kind picks the action. Kind 0 stores an integer pair under key in a
 * SnapshotStateMap, read from layout coordinates. Any other kind returns the result of
 * AmbiguousColumnResolver.a.
 */
package app.forum.ui

import androidx.room.AmbiguousColumnResolver
import z0.M
import z0.O
import androidx.compose.runtime.snapshots.SnapshotStateMap

class PositionCollector(
    val key: Int,
    val kind: Int,
    val target: Any)
 : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (this.kind) {
                    // The first value is the high 32 bits of O(0L) read as a Float and truncated;
                    // the second is the high 32 bits of M().
                    0 -> {
                        (target as SnapshotStateMap<Int, Pair<Int, Int>>).put(key, Pair(Float.fromBits(((p1 as z0.r_2).O(0L) shr 32).toInt()).toInt(),
                            ((p1 as z0.r_2).M() shr 32).toInt()
                        ))
                        return Unit
                    }
                    else -> return AmbiguousColumnResolver.a(target as java.util.ArrayList<Any>, key, p1 as List<Any>)
                }
    }
}
