/*
 * Runs TopicsViewModel.clearItems as a two-argument suspend lambda. create copies the view model
 * into a new instance bound to the continuation, and invoke creates that instance and executes its
 * body at once.
 */
package app.topics;

import kotlin.coroutines.Continuation;
import app.forum.TopicsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import app.scheduler.ContextProvider;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TopicsViewModel viewModel;

    public ReloadCoroutine(TopicsViewModel topicsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadCoroutine coroutine = (ReloadCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the coroutine is resumed with a failed Result. With the
        // Unit that invoke passes in, execution continues to clearItems.
        ResultKt.throwOnFailure(obj);
        this.viewModel.clearItems();
        return Unit.INSTANCE;
    }
}
