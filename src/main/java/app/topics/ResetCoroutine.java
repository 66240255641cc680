/*
 * Empties the hot list, then passes a FetchOtherRequest call to K2.z_2.u with the view model's
 * scope. As a two-argument suspend lambda, invoke creates a copy bound to the continuation and
 * runs this body directly. hotState is replaced before the fetch block is handed off.
 */
package app.topics;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import app.forum.FetchOtherRequestKt;
import app.forum.TopicsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import app.scheduler.ContextProvider;

import java.util.ArrayList;

public final class ResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TopicsViewModel viewModel;

    public ResetCoroutine(TopicsViewModel topicsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a ContextProvider as the first argument, although create never reads
        // it. The body returns Unit without suspending, so Unit is final.
        ResetCoroutine coroutine = (ResetCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TopicsViewModel topicsViewModel = this.viewModel;
        // Clear the current list before fetching again
        // update(null, v): StateFlowImpl.updateState, which setValue runs.
        topicsViewModel.hotState.setValue(new ArrayList());
        // The fetch block ignores its scope argument and uses only the captured view model and the
        // continuation it receives.
        K2.z_2.u(ViewModelKt.getViewModelScope(topicsViewModel), null, null, (scope, c) -> FetchOtherRequestKt.FetchOtherRequest(topicsViewModel, (Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
