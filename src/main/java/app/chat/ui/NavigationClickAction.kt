package app.chat.ui

import net.ralvaren.tool.safeBack
import y1.s_2
import androidx.navigation.NavOptionsBuilder
class NavigationClickAction(private val actionId: Int, private val navigator: s_2) : () -> Any {
    override fun invoke(): Any {
        when (actionId) {
            6 -> s_2.c(navigator, "space/signProvision")
            7 -> s_2.c(navigator, "space/signGift")
            9 -> s_2.c(navigator, "help/l")
            14 -> {
                // Enable the back-press callback only while more than one destination is on the back stack
                val callback = navigator.f
                // The flag also requires navigator.g. The listener runs after the flag is set, so
                // it sees the new value.
                callback.a = navigator.g && navigator.a() > 1
                val listener = callback.c
                if (listener != null) {
                    (listener as Function0<*>).invoke()
                }
            }
            10 -> s_2.c(navigator, "space/share")
            11 -> s_2.c(navigator, "space/modifyAvatar")
            12 -> s_2.c(navigator, "space/msg")
            13 -> s_2.c(navigator, "space/qf")
            // Unknown ids return a new NavOptionsBuilder instead of Unit.
            0, 1, 2, 3, 4, 5, 8 -> navigator.safeBack()
            else -> return NavOptionsBuilder()
        }
        return Unit
    }
}
