/*
 * Hands a flow-collecting load to K2.z_2.u from a two-argument suspend lambda. invoke builds a
 * copy bound to the continuation and runs its body, which passes the view model's scope and a
 * block that runs a new FlowCollectLoader over the view model.
 */
package app.topics;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import app.forum.FlowCollectLoader;
import app.forum.TopicsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import app.scheduler.ContextProvider;

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TopicsViewModel viewModel;

    public SyncCoroutine(TopicsViewModel topicsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a ContextProvider first argument. The body completes without
        // suspending, so Unit is the final result.
        SyncCoroutine coroutine = (SyncCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TopicsViewModel topicsViewModel = this.viewModel;
        // The scope argument is ignored, and each run of the block builds its own
        // FlowCollectLoader.
        K2.z_2.u(ViewModelKt.getViewModelScope(topicsViewModel), null, null, (scope, c) -> new FlowCollectLoader(topicsViewModel).run((Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
