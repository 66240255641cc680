// Stand-in for y1.t_2, an androidx.navigation class with a no-arg constructor that the files only
// build (NavigationClickAction returns a fresh one for ids it does not know); not identified, so
// it stands as androidx.navigation.NavOptionsBuilder, which has that constructor.
package y1

typealias t_2 = androidx.navigation.NavOptionsBuilder
