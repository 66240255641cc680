package app.topics

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Keeps waiting for pointer events in the main pass for as long as the scope is alive
suspend fun AwaitPointerEventScope.MainScopeLoadCoroutine(
) {
    // This never returns normally. It ends only when the surrounding pointerInput is cancelled.
    while (true) {
        awaitPointerEvent(PointerEventPass.Main)
    }
}
