package app.screen

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Keeps awaiting pointer events in the main pass for as long as the scope lives.
val pointerEventLoop: suspend AwaitPointerEventScope.() -> Unit = {
    while (true) {
        // Each event is read and dropped; the loop ends only when the pointer input scope is
        // cancelled.
        awaitPointerEvent(PointerEventPass.Main)
    }
}
