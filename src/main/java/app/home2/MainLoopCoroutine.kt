package app.home2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainLoopCoroutine {

    // Keeps receiving pointer events in the main pass and ignores them.
    suspend fun AwaitPointerEventScope.run() {
        // The loop never ends by itself; it stops only when the pointer input coroutine is
        // cancelled.
        while (true) {
            awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
