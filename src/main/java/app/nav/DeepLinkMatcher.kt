/*
 * Matches a route string against a lazily built deep link and, when the arguments parse, wraps the
 * result in a DestinationMatch carrying the arguments, exactness and rank.
 */
package app.nav

import android.net.Uri

import java.util.ArrayList
import java.util.LinkedHashMap

import navigation.DeepLink
import navigation.DestinationMatch
import androidx.navigation.NavDestination
class DeepLinkMatcher(@JvmField val navigator: NavDestination) {
    @JvmField
    var id: Int = 0
    @JvmField
    var routePattern: String? = null
    @JvmField
    var entryFlow: Lazy<DeepLink?>? = null
    @JvmField
    val deepLinks = ArrayList<Any?>()
    @JvmField
    val argumentTypes = LinkedHashMap<String, Any?>()

    /**
     * Returns null when entryFlow or its value is null or matchArguments fails; the route is
     * appended to the fixed android-app prefix, so "user/5" is matched as a URI ending in that
     * path.
     */
    fun matchRoute(route: String): DestinationMatch? =
        entryFlow?.let { uriMatchEntry ->
            uriMatchEntry.value?.let { composable ->
                val input = Uri.parse("android-app://androidx.navigation/".plus(route))
                composable.matchArguments(input, argumentTypes)?.let { args ->
                    val rank = composable.matchRank(input)
                    DestinationMatch(navigator, args, composable.isExact, rank, false)
                }
            }
        }
}
