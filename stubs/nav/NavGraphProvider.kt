// Stand-in for androidx.navigation.NavigatorProvider under an invented name.
package nav

typealias NavGraphProvider = androidx.navigation.NavigatorProvider
