/*
 * Coroutine body that calls refreshRecords on its MasterViewModel once and returns Unit; with no
 * suspension point it finishes in one pass. The create method gives each start a fresh instance
 * bound to the same view model, and invoke runs it with Unit as the resume value.
 */
package app.screen;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.forum.MasterViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r2.i_2;

public final class RefreshCoroutine extends r2.i_2 implements Function2<Object, Object, Object> {
    public final MasterViewModel viewModel;

    public RefreshCoroutine(MasterViewModel masterViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = masterViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes to h3.a_2.I before refreshRecords.
        h3.a_2.I(obj);
        this.viewModel.refreshRecords();
        return Unit.INSTANCE;
    }
}
