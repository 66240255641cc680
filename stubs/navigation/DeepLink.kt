// Stand-in for androidx.navigation.NavDeepLink under an invented name: holds the real deep link of
// a route and gives it the member names the files call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import android.net.Uri
import androidx.navigation.NavArgument
import androidx.navigation.NavDeepLink

class DeepLink(uriPattern: String) {
    @JvmField val link = NavDeepLink(uriPattern)

    @Suppress("UNCHECKED_CAST")
    fun matchArguments(uri: Uri, arguments: Map<String, Any?>) =
        link.getMatchingArguments(uri, arguments as Map<String, NavArgument?>)

    fun matchRank(uri: Uri): Int = link.calculateMatchingPathSegments(uri)

    val isExact: Boolean get() = link.isExactDeepLink
}
