package app.chat.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Keeps awaiting pointer events on the main pass; never returns.
 */
class MainCollectJob {
    /**
     * Returns Nothing: it ends only through cancellation or an exception. The events are never
     * consumed here.
     */
    suspend fun AwaitPointerEventScope.collect(): Nothing {
        while (true) {
            awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
