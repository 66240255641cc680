/*
 * Loops on Main-pass pointer events without consuming any; only cancellation of the enclosing
 * coroutine stops it.
 */
package app.chat.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * 次级循环 — 持续等待 Main 阶段的指针事件
 */
internal suspend fun AwaitPointerEventScope.secondaryLoopOne() {
    while (true) {
        awaitPointerEvent(PointerEventPass.Main)
    }
}
