/*
 * Coroutine body that calls refreshNotOut on its MainViewModel2 and, having no suspension point,
 * completes in the same pass. The create method builds a fresh instance for each start, and invoke
 * runs it at once with Unit as the resume value.
 */
package app.home2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.forum.MainViewModel2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r2.i_2;

public final class FetchCoroutine extends r2.i_2 implements Function2<Object, Object, Object> {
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
        return ((FetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to h3.a_2.I before the view model is touched.
        h3.a_2.I(obj);
        this.viewModel.refreshNotOut();
        return Unit.INSTANCE;
    }
}
