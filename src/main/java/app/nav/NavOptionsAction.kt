package app.nav

import androidx.navigation.NavOptionsBuilder

/**
 * The options of the session routes: 13 (to login) and 14 (to home) leave the splash off the back
 * stack; 11 (to login after a logout) pops the whole back stack (the root graph, id 0, inclusive),
 * so nothing of the old session stays under the login screen.
 */
class NavOptionsAction(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            13, 14 -> options.popUpTo("start") { inclusive = true }
            11 -> options.popUpTo(0) { inclusive = true }
            else -> options.launchSingleTop = true
        }
    }
}
