// Stand-in for androidx.navigation.NavHostController under its minified name: a NavHostController
// whose members keep the files' names and argument order (c = navigate(route), b = navigate(route,
// builder), e = popBackStack, d = navigateUp, a = destinations on the back stack).
package y1

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

open class s_2(context: Context) : NavHostController(context) {
    fun b(builder: (NavOptionsBuilder) -> Any?, route: String) = navigate(route) { builder(this) }

    fun e(): Boolean = popBackStack()

    fun d(): Boolean = navigateUp()

    fun a(): Int = currentBackStack.value.count { it.destination !is NavGraph }

    companion object {
        @JvmStatic fun c(controller: NavController, route: String) = controller.navigate(route)
    }
}
