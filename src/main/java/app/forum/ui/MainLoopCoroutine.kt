package app.forum.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/** Keeps awaiting pointer events in the main pass without handling them. */
class MainLoopCoroutine {
    /**
     * This never returns on its own. The loop ends only when the pointer input coroutine is
     * cancelled, and events are observed without being consumed.
     */
    suspend operator fun AwaitPointerEventScope.invoke() {
        while (true) {
            awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
