/*
 * Receives every Main-pass pointer event forever without acting on it, ending only when its
 * coroutine is cancelled.
 */
package app.topics

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * 在 Main 阶段持续等待指针事件
 */
suspend fun AwaitPointerEventScope.MainEventCollector() {
    while (true) {
        awaitPointerEvent(PointerEventPass.Main)
    }
}
