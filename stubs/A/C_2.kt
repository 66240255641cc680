// Stand-in for an R8-merged lambda class, made as (class id, captured list): id 6 is the placement
// block of a stacking layout (place every z0.V_2 of the list at (0, 0)); id 5 is the contentType of
// a list's grid items (none).
package A

import androidx.compose.ui.layout.Placeable

class C_2(private val id: Int, private val captured: List<*>) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (id) {
        6 -> with(arg as Placeable.PlacementScope) { for (p in captured) (p as z0.V_2).p.place(0, 0) }
        else -> null
    }
}
