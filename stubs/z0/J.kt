// Stand-in for androidx.compose.ui.layout.MeasureScope, holding the runtime's one (s):
// p() = isLookingAhead, k(width, height, alignmentLines, placementBlock) = layout.
package z0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class J(@JvmField val s: MeasureScope) {
    fun p(): Boolean = s.isLookingAhead

    @Suppress("UNCHECKED_CAST")
    fun k(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): I_2 =
        I_2(s.layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placementBlock as Placeable.PlacementScope.() -> Unit))
}
