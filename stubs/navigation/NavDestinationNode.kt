// Stand-in for androidx.navigation.NavDestination under an invented name.
package navigation

typealias NavDestinationNode = androidx.navigation.NavDestination
