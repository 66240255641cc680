package app.topics

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainDispatchLoop {
    // Keeps awaiting pointer events on the main pass and never returns.
    suspend fun AwaitPointerEventScope.run() {
        while (true) {
            // Events are awaited but not consumed, so other handlers still receive them. Only
            // cancellation ends the loop.
            awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
