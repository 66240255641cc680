package app.nav

import androidx.navigation.NavOptionsBuilder

/**
 * The options of the session routes: 13 (to login) and 14 (to home) leave the splash off the back
 * stack; 11 (to login after a logout) keeps a single login screen on top.
 */
class NavOptionsAction(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            13, 14 -> options.popUpTo("start") { inclusive = true }
            else -> options.launchSingleTop = true
        }
    }
}
