package app.topics

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Keeps awaiting pointer events on the main pass for as long as the scope lives
val MainLoopCoroutine: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Events are only awaited, never consumed, so other handlers still receive them.
        awaitPointerEvent(PointerEventPass.Main)
    }
}
