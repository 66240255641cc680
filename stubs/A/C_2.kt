// Stand-in for an R8-merged lambda class, made as (class id, captured list); class id 6 is the
// placement block of a stacking layout: place every z0.V_2 of the list at (0, 0).
package A

import androidx.compose.ui.layout.Placeable

class C_2(private val id: Int, private val captured: List<*>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        for (p in captured) (p as z0.V_2).p.place(0, 0)
    }
}
