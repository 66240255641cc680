/*
 * Runs TopicsViewModel.reload as a two-argument suspend lambda. create copies the view model into
 * a fresh instance bound to the given continuation, and invoke builds that instance and runs its
 * body immediately.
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

public final class RefreshCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TopicsViewModel viewModel;

    public RefreshCoroutine2(TopicsViewModel topicsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine2(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContextProvider, or the cast throws ClassCastException,
        // even though create never reads it. The body never suspends, so Unit is always the
        // result.
        RefreshCoroutine2 coroutine = (RefreshCoroutine2) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.viewModel.reload();
        return Unit.INSTANCE;
    }
}
