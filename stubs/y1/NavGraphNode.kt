// Stand-in for androidx.navigation.NavGraph under an invented name.
package y1

typealias NavGraphNode = androidx.navigation.NavGraph
