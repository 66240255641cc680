/*
 * Adapts seven suspending pointer-input routines to PointerInputEventHandler, one per kind. invoke
 * dispatches on kind to a private method. That method wraps the routine in a lambda and runs it
 * through awaitPointerEventScope with the caller's continuation. It then either passes the
 * suspension marker back or returns Unit. The shared constants give one ready instance for each
 * kind from 0 to 6, so callers can reuse them instead of building new handlers.
 */
package app.chat.ui;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 按 {@code kind} 选择在指针事件作用域中运行的处理协程。
 */
public final class PointerHandlers implements PointerInputEventHandler {
    /**
     * Each constant's kind matches the case label that invoke sends it to; a kind built by hand
     * outside 0 to 5 ends in the last branch.
     */
    public static final PointerHandlers FLOW_COLLECTOR = new PointerHandlers(0);
    public static final PointerHandlers MAIN_COLLECT = new PointerHandlers(1);
    public static final PointerHandlers RESUME_ON_MAIN = new PointerHandlers(2);
    public static final PointerHandlers RESUME_ON_MAIN_ALT = new PointerHandlers(3);
    public static final PointerHandlers MAIN_LOOP = new PointerHandlers(4);
    public static final PointerHandlers SECONDARY_LOOP = new PointerHandlers(5);
    public static final PointerHandlers TERTIARY_LOOP = new PointerHandlers(6);

    /**
     * kind is the only field and is never changed, so each call builds its own lambda and shares
     * nothing with earlier calls.
     */
    public final int kind;

    public PointerHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope p1, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 0:
                return invokeFlowCollectorLoop(p1, continuation);
            case 1:
                return invokeMainCollectJob(p1, continuation);
            case 2:
                return invokeResumeOnMainLambda(p1, continuation);
            case 3:
                return invokeResumeOnMainLambdaAlt(p1, continuation);
            case 4:
                return invokeMainLoopOne(p1, continuation);
            case 5:
                return invokeSecondaryLoopOne(p1, continuation);
            default:
                // Kinds 6, 7, -1 and any other unmatched value all run tertiaryLoopOne.
                return invokeTertiaryLoopOne(p1, continuation);
        }
    }

    private Object invokeFlowCollectorLoop(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // A new FlowCollectorLoop is created each time the lambda runs, so no loop state carries
        // over between calls.
        kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> coroutine = (s, c) -> new FlowCollectorLoop().run(s, c);
        // scope must be a androidx.compose.ui.input.pointer.PointerInputScope, or the cast throws ClassCastException. All seven branches share
        // this shape and differ only in the coroutine class.
        Object object = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(coroutine, continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so that the caller suspends and is
        // resumed later through continuation. Any other result is the routine's finished value and
        // is replaced by Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    private Object invokeMainCollectJob(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // Same shape as the branch above, but a fresh MainCollectJob is created and its collect
        // method is the routine.
        kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> coroutine = (s, c) -> new MainCollectJob().collect(s, c);
        Object object = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(coroutine, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    private Object invokeResumeOnMainLambda(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // The routine is the static awaitMainPassEvents, so no routine object is created per call
        // here.
        kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> coroutine = (s, c) -> ResumeOnMainLambdaKt.awaitMainPassEvents(s, c);
        Object object = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(coroutine, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    private Object invokeResumeOnMainLambdaAlt(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // Uses the Alt variant of the routine; otherwise identical to the kind 2 branch.
        kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> coroutine = (s, c) -> ResumeOnMainLambdaAltKt.awaitMainPassEventsAlt(s, c);
        Object object = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(coroutine, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    private Object invokeMainLoopOne(PointerInputScope scope, Continuation<? super Unit> continuation) {
        // Kinds 4, 5 and the last branch each delegate to a top-level function in the same way and
        // differ only in which function is called.
        kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> coroutine = (s, c) -> MainLoopOneKt.mainLoopOne(s, c);
        Object object = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(coroutine, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    private Object invokeSecondaryLoopOne(PointerInputScope scope, Continuation<? super Unit> continuation) {
        kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> coroutine = (s, c) -> SecondaryLoopOneKt.secondaryLoopOne(s, c);
        Object object = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(coroutine, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    private Object invokeTertiaryLoopOne(PointerInputScope scope, Continuation<? super Unit> continuation) {
        kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> coroutine = (s, c) -> TertiaryLoopOneKt.tertiaryLoopOne(s, c);
        Object object = ((androidx.compose.ui.input.pointer.PointerInputScope) scope).awaitPointerEventScope(coroutine, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
