/*
 * Coroutine body that chooses what a MainViewModel2 loads from its loadingCount. A count of 1, as
 * NavigateCallback kind 1 sets it, stores the current year (Calendar field 1) in vm.year and calls
 * loadByType with that year. Any other count, such as 2 from kind 2, hands a new
 * LotteryNumberFetcher to z_2.u with the scope from W_2.h(vm) and then calls loadByType(1). The
 * body has no suspension point, so each run finishes in one pass.
 */
package app.home2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import K2.z_2;

import androidx.compose.runtime.MutableIntState;

import androidx.lifecycle.W_2;

import app.forum.LotteryNumberFetcher;
import app.forum.MainViewModel2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r2.i_2;

import java.util.Calendar;

public final class CalendarYearCoroutine extends r2.i_2 implements Function2<Object, Object, Object> {
    public final MainViewModel2 viewModel;

    public CalendarYearCoroutine(MainViewModel2 mainViewModel2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel2;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same view model.
        return new CalendarYearCoroutine(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CalendarYearCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(obj);
        MainViewModel2 vm = this.viewModel;
        MutableIntState state = vm.year;
        if (vm.loadingCount.getIntValue() == 1) {
            state.setIntValue(Calendar.getInstance().get(1));
            vm.loadByType(state.getIntValue());
        } else {
            z_2.u(W_2.h(vm), null, null, new LotteryNumberFetcher(vm, null), 3);
            vm.loadByType(1);
        }

        return Unit.INSTANCE;
    }
}
