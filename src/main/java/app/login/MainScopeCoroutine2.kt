package app.login

import v0.D_2
import v0.a
import androidx.compose.ui.input.pointer.PointerEventPass
class MainScopeCoroutine2 : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        // The loop has no exit, so invoke ends only if scope.a throws.
        // AwaitPointerEventScope restricts suspension, so the loop runs as a lambda on that scope.
        val loop: suspend D_2.() -> Unit = { while (true) {
            a(PointerEventPass.Main)
        } }
        loop(scope)
    }
}
