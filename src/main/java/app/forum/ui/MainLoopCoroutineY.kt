package app.forum.ui

import v0.D_2
import v0.a
import v0.l_2

suspend fun D_2.mainLoopY() {
    // Never returns normally. Only an exception out of a ends it.
    while (true) {
        a(l_2.Main)
    }
}
