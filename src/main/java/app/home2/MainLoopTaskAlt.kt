package app.home2

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainLoopTaskAlt : suspend (AwaitPointerEventScope) -> Unit {

    /**
     * Never returns; only cancellation of the enclosing coroutine ends it.
     */
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // 持续等待主阶段的指针事件，永不返回
        while (true) {
            scope.awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
