package app.home2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainLoopCoroutineAlt {

    // Keeps receiving pointer events in the main pass and ignores them.
    suspend fun AwaitPointerEventScope.run() {
        // Never returns normally; only cancellation of the enclosing pointer input ends it.
        while (true) {
            awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
