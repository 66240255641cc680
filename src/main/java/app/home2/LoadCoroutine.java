/*
 * Coroutine body that hands a new FetchHomeListing for its MainViewModel2 to z_2.u, together with
 * the scope from W_2.h(vm), and then returns Unit. It has no suspension point of its own, so the
 * body finishes in one pass. The create method makes a fresh instance per start, and invoke runs
 * it at once.
 */
package app.home2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import K2.z_2;

import androidx.lifecycle.W_2;

import app.forum.FetchHomeListing;
import app.forum.MainViewModel2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r2.i_2;

public final class LoadCoroutine extends r2.i_2 implements Function2<Object, Object, Object> {
    public final MainViewModel2 viewModel;

    public LoadCoroutine(MainViewModel2 mainViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel2;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the same view model.
        return new LoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((LoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(obj);
        MainViewModel2 vm = this.viewModel;
        z_2.u(W_2.h(vm), null, null, new FetchHomeListing(vm, null), 3);
        return Unit.INSTANCE;
    }
}
