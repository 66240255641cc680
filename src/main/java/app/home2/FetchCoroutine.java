package app.home2;

import A2.Function2;

import K2.CoroutineScope;

import app.forum.MainViewModel2;

import l2.Unit;

import p2.Continuation;

import q2.CoroutineSingletons;

import r2.SuspendLambda;

/**
 * Coroutine body that calls refreshNotOut once on the view model and completes without returning
 * the suspended marker.
 */
public final class FetchCoroutine extends SuspendLambda implements Function2 {
    public final MainViewModel2 viewModel;

    public FetchCoroutine(MainViewModel2 mainViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel2;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new FetchCoroutine(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through h3.a_2.I first. create() builds a new instance on each
        // invoke, so separate launches share only the view model.
        h3.a_2.I(obj);
        this.viewModel.refreshNotOut();
        return Unit.a;
    }
}
