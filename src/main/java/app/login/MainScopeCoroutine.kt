package app.login

import v0.D_2
import v0.a
import v0.l_2

class MainScopeCoroutine : suspend (D_2) -> Unit {
    override suspend fun invoke(scope: D_2) {
        // The loop has no exit, so invoke ends only if scope.a throws.
        // AwaitPointerEventScope restricts suspension, so the loop runs as a lambda on that scope.
        val loop: suspend D_2.() -> Unit = { while (true) {
            a(l_2.Main)
        } }
        loop(scope)
    }
}
