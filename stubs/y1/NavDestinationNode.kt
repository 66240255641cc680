// Stand-in for androidx.navigation.NavDestination under an invented name.
package y1

typealias NavDestinationNode = androidx.navigation.NavDestination
