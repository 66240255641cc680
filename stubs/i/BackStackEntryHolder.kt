// Stand-in for androidx.navigation.NavGraph.Companion under an invented name: m(graph) is
// findStartDestination(graph).
package i

import androidx.navigation.NavGraph

object BackStackEntryHolder {
    @JvmStatic fun m(graph: NavGraph) = with(NavGraph) { graph.findStartDestination() }
}
