// Stand-in for androidx.navigation.compose.NavGraphBuilderKt.composable under an invented name:
// composable(builder, route, content) registers the route; content (a composable lambda taking
// scope, entry, composer, changed) gets the back-stack entry wrapped as y1.d_2.
package navcompose

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object ComposeNavExtensions {
    @JvmStatic fun composable(builder: NavGraphBuilder, route: String, content: Any) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function4<Any?, Any?, Any?, Any?, Any?>
        builder.composable(route) { entry ->
            val wrapped = remember(entry) { y1.d_2(entry) }
            body(this, wrapped, currentComposer, 0)
        }
    }
}
