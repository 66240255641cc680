package app.home2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainLoopTaskAlt(completion: Any?) : suspend (AwaitPointerEventScope) -> Unit {

    /**
     * Never returns; only cancellation of the enclosing coroutine ends it.
     */
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // 持续等待主阶段的指针事件，永不返回
        // AwaitPointerEventScope restricts suspension to its own extensions, so the loop runs as
        // one, handed the scope as its receiver.
        val loop: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            awaitPointerEvent(PointerEventPass.Main)
        }
        }
        val block: suspend (AwaitPointerEventScope) -> Unit = loop
        block(scope)
    }
}
