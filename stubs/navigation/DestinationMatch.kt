// Stand-in for androidx.navigation.NavDestination.DeepLinkMatch under an invented name; the
// five-argument form leaves the MIME match level at -1.
package navigation

import android.os.Bundle
import androidx.navigation.NavDestination

typealias DestinationMatch = NavDestination.DeepLinkMatch

fun DestinationMatch(
    destination: NavDestination, args: Bundle?, isExact: Boolean, segments: Int, hasAction: Boolean
) = NavDestination.DeepLinkMatch(destination, args, isExact, segments, hasAction, -1)
