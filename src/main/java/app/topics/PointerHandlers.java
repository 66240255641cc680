/*
 * Adapts seven suspend collectors to Compose's PointerInputEventHandler. Each shared instance
 * carries a kind, and invoke wraps the matching collector in a lambda, runs it through
 * pointerInputScope.awaitPointerEventScope and forwards the outcome. Handlers are selected through
 * the static constants, so the kind is fixed once per instance.
 */
package app.topics;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
// The collectors are the Kotlin suspend functions of the same names (app/topics/Main*.kt).
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandlers implements PointerInputEventHandler {

    /**
     * There is one shared instance per kind, 0 to 6. Each holds only its final kind, so the same
     * object can be reused wherever that collector is needed.
     */
    public static final PointerHandlers MAIN_ACTION = new PointerHandlers(0);

    public static final PointerHandlers MAIN_SCOPE_LOAD = new PointerHandlers(1);

    public static final PointerHandlers MAIN_LOOP = new PointerHandlers(2);

    public static final PointerHandlers MAIN_DISPATCH = new PointerHandlers(3);

    public static final PointerHandlers MAIN_FLOW = new PointerHandlers(4);

    public static final PointerHandlers MAIN_STATE = new PointerHandlers(5);

    public static final PointerHandlers MAIN_EVENT = new PointerHandlers(6);

    /**
     * Selects the collector in invoke. Kind 6 and any value outside 0 to 5 reach the default
     * branch, MainEventCollector.
     */
    public final int kind;

    public PointerHandlers(int i) {
        this.kind = i;
    }

    /**
     * The continuation is passed straight through, so a suspension inside the collector becomes
     * this call's suspension and the call lasts as long as the scope stays open.
     */
    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> chatDetailScreenKt$MentionRow$1$1 = (s, c) -> MainActionCollectorKt.MainActionCollector(s, c);
                // awaitPointerEventScope returns COROUTINE_SUSPENDED when the block suspends. That
                // marker must be returned unchanged so the coroutine machinery resumes this call
                // later; any finished result is replaced by Unit.
                Object objRunBlock = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$MentionRow$1$1, continuation);
                return objRunBlock != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock;
            case 1:
                kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> chatDetailScreenKt$ChatDetailScreen$2$1$1 = (s, c) -> MainScopeLoadCoroutineKt.MainScopeLoadCoroutine(s, c);
                Object objRunBlock2 = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$ChatDetailScreen$2$1$1, continuation);
                return objRunBlock2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock2;
            case 2:
                // Unlike the other branches, this collector is obtained from
                // getMainLoopCoroutine() and called through its invoke.
                kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> chatDetailScreenKt$MruChipsRow$1$1 = (s, c) -> MainLoopCoroutineKt.getMainLoopCoroutine().invoke(s, c);
                Object objRunBlock3 = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$MruChipsRow$1$1, continuation);
                return objRunBlock3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock3;
            case 3:
                // A new MainDispatchLoop is created on each invocation, so no loop state carries
                // over between calls.
                kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> chatDetailScreenKt$ChatDetailScreen$2$6$1 = (s, c) -> new MainDispatchLoop().run(s, c);
                Object objRunBlock4 = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$ChatDetailScreen$2$6$1, continuation);
                return objRunBlock4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock4;
            case 4:
                kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> chatDetailScreenKt$ChatDetailScreen$5$1$1 = (s, c) -> MainFlowCollectorKt.MainFlowCollector(s, c);
                Object objRunBlock5 = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$ChatDetailScreen$5$1$1, continuation);
                return objRunBlock5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock5;
            case 5:
                kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> sensitiveScaffoldKt$SensitiveScaffold$4$1 = (s, c) -> MainStateCollectorKt.MainStateCollector(s, c);
                Object objRunBlock6 = pointerInputScope.awaitPointerEventScope(sensitiveScaffoldKt$SensitiveScaffold$4$1, continuation);
                return objRunBlock6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock6;
            default:
                kotlin.jvm.functions.Function2<AwaitPointerEventScope, Continuation<? super Unit>, Object> topicsScreenKt$TopicsScreen$28$1$1 = (s, c) -> MainEventCollectorKt.MainEventCollector(s, c);
                Object objRunBlock7 = pointerInputScope.awaitPointerEventScope(topicsScreenKt$TopicsScreen$28$1$1, continuation);
                return objRunBlock7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock7;
        }
    }
}
