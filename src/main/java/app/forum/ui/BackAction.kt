package app.forum.ui

import app.nav.NavOptionsAction as RouteOptions
import net.ralvaren.tool.safeBack

/** Navigation action picked by [mode]; every mode except 10 and 17 goes back. */
internal class BackAction(
    private val navigator: y1.s_2,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Unlisted modes never fail. They fall through to safeBack.
        when (mode) {
            10 -> navigator.b(RouteOptions(25), "home/listing")
            17 -> y1.s_2.c(navigator, "master/p")
            else -> navigator.safeBack()
        }
    }
}
