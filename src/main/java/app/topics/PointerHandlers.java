package app.topics;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * Pointer-input handlers, one shared instance per kind. Kinds 6 and above all fall through to the
 * default branch.
 */
public final class PointerHandlers implements PointerInputEventHandler {

    public static final PointerHandlers MAIN_ACTION = new PointerHandlers(0);

    public static final PointerHandlers MAIN_SCOPE_LOAD = new PointerHandlers(1);

    public static final PointerHandlers MAIN_LOOP = new PointerHandlers(2);

    public static final PointerHandlers MAIN_DISPATCH = new PointerHandlers(3);

    public static final PointerHandlers MAIN_FLOW = new PointerHandlers(4);

    public static final PointerHandlers MAIN_STATE = new PointerHandlers(5);

    public static final PointerHandlers MAIN_EVENT = new PointerHandlers(6);

    public final int kind;

    public PointerHandlers(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                MainActionCollector chatDetailScreenKt$MentionRow$1$1 = new MainActionCollector(null);
                Object objRunBlock = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$MentionRow$1$1, continuation);
                // COROUTINE_SUSPENDED is passed on so the caller suspends correctly. Any other
                // result is replaced by Unit.
                return objRunBlock != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock;
            case 1:
                MainScopeLoadCoroutine chatDetailScreenKt$ChatDetailScreen$2$1$1 = new MainScopeLoadCoroutine(null);
                Object objRunBlock2 = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$ChatDetailScreen$2$1$1, continuation);
                return objRunBlock2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock2;
            case 2:
                MainLoopCoroutine chatDetailScreenKt$MruChipsRow$1$1 = new MainLoopCoroutine(null);
                Object objRunBlock3 = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$MruChipsRow$1$1, continuation);
                return objRunBlock3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock3;
            case 3:
                MainDispatchLoop chatDetailScreenKt$ChatDetailScreen$2$6$1 = new MainDispatchLoop(null);
                Object objRunBlock4 = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$ChatDetailScreen$2$6$1, continuation);
                return objRunBlock4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock4;
            case 4:
                MainFlowCollector chatDetailScreenKt$ChatDetailScreen$5$1$1 = new MainFlowCollector(null);
                Object objRunBlock5 = pointerInputScope.awaitPointerEventScope(chatDetailScreenKt$ChatDetailScreen$5$1$1, continuation);
                return objRunBlock5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock5;
            case 5:
                MainStateCollector sensitiveScaffoldKt$SensitiveScaffold$4$1 = new MainStateCollector(null);
                Object objRunBlock6 = pointerInputScope.awaitPointerEventScope(sensitiveScaffoldKt$SensitiveScaffold$4$1, continuation);
                return objRunBlock6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock6;
            default:
                MainEventCollector topicsScreenKt$TopicsScreen$28$1$1 = new MainEventCollector(null);
                Object objRunBlock7 = pointerInputScope.awaitPointerEventScope(topicsScreenKt$TopicsScreen$28$1$1, continuation);
                return objRunBlock7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objRunBlock7;
        }
    }
}
