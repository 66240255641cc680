package app.chat.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Keeps awaiting pointer events in the main pass and never returns.
internal suspend fun AwaitPointerEventScope.awaitMainPassEventsAlt(): Nothing {
    // Awaits events without consuming them, so they still reach other handlers.
    while (true) {
        awaitPointerEvent(PointerEventPass.Main)
    }
}
