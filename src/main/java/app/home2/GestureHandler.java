/*
 * Pointer-input handlers, one per kind, each running a block inside awaitPointerEventScope on the
 * given PointerInputScope. Kinds 0 and 1 fetch the same block from MainLoopCoroutineKt, so
 * CONTENT_INSTANCE and SECOND_INSTANCE behave alike. Kinds 2 and 3 build a new MainLoopTask or
 * MainLoopTaskAlt with a null argument on every call. The suspended marker is passed back
 * unchanged so the caller suspends, and any other result becomes Unit.
 */
package app.home2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

/**
 * Four shared pointer handlers. The kind picks the block run through PointerInputScope.F0: 0 MainLoopCoroutine,
 * 1 MainLoopCoroutineAlt, 2 MainLoopTask, and any other MainLoopTaskAlt.
 */
public final class GestureHandler implements PointerInputEventHandler {
    /**
     * Kind is the only field, so these four instances cover every branch of the switch; any kind
     * above 3 would act like 3.
     */
    public static final GestureHandler CONTENT_INSTANCE = new GestureHandler(0);
    public static final GestureHandler SECOND_INSTANCE = new GestureHandler(1);
    public static final GestureHandler THIRD_INSTANCE = new GestureHandler(2);
    public static final GestureHandler FOURTH_INSTANCE = new GestureHandler(3);
    public final /* synthetic */ int kind;

    public /* synthetic */ GestureHandler(int i7) {
        this.kind = i7;
    }

    @Override
    public final Object invoke(PointerInputScope obj, Continuation continuation) {
        Object inner;
        switch (this.kind) {
            case 0:
                // MainLoopCoroutine(Alt): the same endless main-pass loop, app.topics.MainLoopCoroutine.
                kotlin.jvm.functions.Function2 block = app.topics.MainLoopCoroutineKt.getMainLoopCoroutine();
                inner = ((PointerInputScope) obj).awaitPointerEventScope(block, continuation);
                // Only COROUTINE_SUSPENDED is kept; a finished scope yields Unit whatever the
                // block returned.
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
            case 1:
                kotlin.jvm.functions.Function2 block2 = app.topics.MainLoopCoroutineKt.getMainLoopCoroutine();
                inner = ((PointerInputScope) obj).awaitPointerEventScope(block2, continuation);
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
            case 2:
                // A new block is made on each call, so none of its instance state is shared
                // between calls.
                MainLoopTask block3 = new MainLoopTask(null);
                inner = ((PointerInputScope) obj).awaitPointerEventScope(block3, continuation);
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
            default:
                MainLoopTaskAlt block4 = new MainLoopTaskAlt(null);
                inner = ((PointerInputScope) obj).awaitPointerEventScope(block4, continuation);
                if (inner != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    inner = Unit.INSTANCE;
                }
                return inner;
        }
    }
}
