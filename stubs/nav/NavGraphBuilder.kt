// Stand-in for androidx.navigation.NavGraphBuilder under an invented name: a real NavGraphBuilder
// whose destinations.add(destination) is addDestination(destination).
package nav

import androidx.navigation.NavDestination
import androidx.navigation.NavigatorProvider

open class NavGraphBuilder(provider: NavigatorProvider, startDestination: String, route: String?) :
    androidx.navigation.NavGraphBuilder(provider, startDestination, route) {
    val destinations = Destinations()

    inner class Destinations {
        fun add(destination: NavDestination) = addDestination(destination)
    }
}
