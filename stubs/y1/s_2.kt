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

    /** NavController's own back-press callback as the files reach it (a = isEnabled, c = the listener run after a change). */
    val f = BackPressCallback()

    /** NavController's enableOnBackPressedCallback flag, which it keeps private (true unless enableOnBackPressed(false)). */
    val g: Boolean get() = true

    /** The real NavController enables its callback itself on every back-stack change, so a is only kept here. */
    class BackPressCallback {
        @JvmField var a = false
        @JvmField var c: Any? = null
    }

    companion object {
        @JvmStatic fun c(controller: NavController, route: String) = controller.navigate(route)
    }
}
