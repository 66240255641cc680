/*
 * Pointer-input handler that runs a fresh MainLoopTask (kind 0) or MainLoopTaskAlt (any other
 * kind) inside awaitPointerEventScope on the given scope. The suspended marker is returned as is
 * so the caller suspends, and any other result becomes Unit. Both shared instances hold nothing
 * but their kind.
 */
package app.screen;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * Pointer handler shared as two singletons. Kind 0 runs a MainThreadLoop block through PointerInputScope.F0 and
 * any other kind runs AltMainThreadLoop.
 */
public final class PointerHandler implements PointerInputEventHandler {
    /**
     * These are kinds 0 and 1; any kind other than 0 behaves like ALT_INSTANCE.
     */
    public static final PointerHandler PLAIN_INSTANCE = new PointerHandler(0);
    public static final PointerHandler ALT_INSTANCE = new PointerHandler(1);
    public final /* synthetic */ int kind;

    public /* synthetic */ PointerHandler(int i7) {
        this.kind = i7;
    }

    @Override
    public final Object invoke(PointerInputScope obj, Continuation continuation) {
        Object inner;
        switch (this.kind) {
            case 0:
                // MainThreadLoop: the main-pass loop app.home2.MainLoopTask (AltMainThreadLoop: MainLoopTaskAlt).
                app.home2.MainLoopTask block = new app.home2.MainLoopTask(null);
                inner = ((PointerInputScope) obj).awaitPointerEventScope(block, continuation);
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
            default:
                app.home2.MainLoopTaskAlt block2 = new app.home2.MainLoopTaskAlt(null);
                inner = ((PointerInputScope) obj).awaitPointerEventScope(block2, continuation);
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
        }
    }
}
