/*
 * Configures navigation options so that a navigate call clears the back stack down to and
 * including the graph's start destination, keeps a single copy of the target on top and restores
 * its saved state; each kind applies the same three options.
 */
package app.home

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

class NavigateLambda(val navController: NavHostController, val kind: Int) : (Any) -> Any {
    override fun invoke(o: Any): Any {
        val j = Unit
        when (kind) {
            0 -> {
                val navOptionsBuilder = o as NavOptionsBuilder
                // Example: with a stack of start, A and B, navigating to C with these options
                // leaves only C.
                navOptionsBuilder.popUpTo(navController.graph.startDestinationId) {
                    inclusive = true
                }
                navOptionsBuilder.launchSingleTop = true
                navOptionsBuilder.restoreState = true
                return j
            }

            else -> {
                val navOptionsBuilder2 = o as NavOptionsBuilder
                navOptionsBuilder2.popUpTo(navController.graph.startDestinationId) {
                    inclusive = true
                }
                navOptionsBuilder2.launchSingleTop = true
                navOptionsBuilder2.restoreState = true
                return j
            }
        }
    }
}
