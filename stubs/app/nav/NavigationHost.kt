// Stand-in for androidx.navigation.compose.NavHost under an invented name: the graph is built by
// the files' builder on a nav.NavGraphBuilder whose start destination is "start".
package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun NavigationHost(
    navController: NavHostController, modifier: Modifier,
    contentAlignment: Any?, route: Any?, enterTransition: Any?, exitTransition: Any?, sizeTransform: Any?,
    builder: (nav.NavGraphBuilder) -> Unit,
) {
    val graph = remember(navController) {
        nav.NavGraphBuilder(navController.navigatorProvider, "start", null).also(builder).build()
    }
    NavHost(navController, graph, modifier)
}
