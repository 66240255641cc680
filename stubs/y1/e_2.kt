// Stand-in for androidx.navigation.NavBackStackEntryState under its minified name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y1

internal typealias e_2 = androidx.navigation.NavBackStackEntryState
