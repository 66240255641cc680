package app.chat.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Keeps awaiting pointer events in the main pass and never returns.
internal suspend fun AwaitPointerEventScope.awaitMainPassEvents(): Nothing {
    // Each event is awaited but never consumed, so other handlers still receive it.
    while (true) {
        awaitPointerEvent(PointerEventPass.Main)
    }
}
