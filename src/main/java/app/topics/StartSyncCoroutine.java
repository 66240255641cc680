/*
 * Hands a statistics load to K2.z_2.u from a two-argument suspend lambda. invoke creates a copy
 * bound to the continuation and runs the body, which passes the view model's scope and a block
 * that builds a StatisticLoader for the view model and calls load.
 */
package app.topics;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import app.forum.StatisticLoader;
import app.forum.TopicsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import app.scheduler.ContextProvider;

public final class StartSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TopicsViewModel viewModel;

    public StartSyncCoroutine(TopicsViewModel topicsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartSyncCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContextProvider for the cast to succeed. The body never
        // suspends, so invoke returns Unit once the hand-off is made.
        StartSyncCoroutine coroutine = (StartSyncCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TopicsViewModel topicsViewModel = this.viewModel;
        // A fresh StatisticLoader is built each time the block runs, so no loader state is shared
        // between runs.
        K2.z_2.u(ViewModelKt.getViewModelScope(topicsViewModel), null, null, (scope, c) -> new StatisticLoader(topicsViewModel).load((Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
