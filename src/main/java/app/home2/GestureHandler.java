package app.home2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import v0.F_2;
import v0.v_2;

import kotlin.Unit;

/**
 * Four shared pointer handlers. The kind picks the block run through F_2.F0: 0 MainLoopCoroutine,
 * 1 MainLoopCoroutineAlt, 2 MainLoopTask, and any other MainLoopTaskAlt.
 */
public final class GestureHandler implements PointerInputEventHandler {
    public static final GestureHandler CONTENT_INSTANCE = new GestureHandler(0);
    public static final GestureHandler SECOND_INSTANCE = new GestureHandler(1);
    public static final GestureHandler THIRD_INSTANCE = new GestureHandler(2);
    public static final GestureHandler FOURTH_INSTANCE = new GestureHandler(3);
    public final /* synthetic */ int kind;

    public /* synthetic */ GestureHandler(int i7) {
        this.kind = i7;
    }

    @Override
    public final Object invoke(v_2 obj, Continuation continuation) {
        Object inner;
        switch (this.kind) {
            case 0:
                MainLoopCoroutine block = new MainLoopCoroutine(null);
                inner = ((F_2) obj).F0(block, continuation);
                // A suspended result is passed up unchanged. A finished result is replaced by
                // Unit.a, so callers never see the block's own result.
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
            case 1:
                MainLoopCoroutineAlt block2 = new MainLoopCoroutineAlt(null);
                inner = ((F_2) obj).F0(block2, continuation);
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
            case 2:
                MainLoopTask block3 = new MainLoopTask(null);
                inner = ((F_2) obj).F0(block3, continuation);
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
            default:
                MainLoopTaskAlt block4 = new MainLoopTaskAlt(null);
                inner = ((F_2) obj).F0(block4, continuation);
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
        }
    }
}
