/*
 * Callback that writes the negation of an f0_2's g() back through h, then filters the view model
 * by a type chosen from g().
 */
package app.home2;

import kotlin.jvm.functions.Function0;

import R.f0_2;

import app.forum.MainViewModel2;

import kotlin.Unit;

public final class ToggleSignCallback implements Function0<Unit> {
    public final /* synthetic */ int kind;
    public final f0_2 state;
    public final MainViewModel2 viewModel;

    public /* synthetic */ ToggleSignCallback(MainViewModel2 viewModel, f0_2 s, int i7) {
        this.kind = i7;
        this.viewModel = viewModel;
        this.state = s;
    }

    @Override
    public final Unit invoke() {
        MainViewModel2 vm;
        int type;
        switch (this.kind) {
            case 0:
                vm = this.viewModel;
                f0_2 state = this.state;
                ((f0_2)state).h(-((f0_2)state).g());
                // The type comes from g() called after h, not from the value read before the
                // negation. A reading of 0.5 gives 2, and anything not above zero, zero included,
                // gives 1; other kinds use 4 and 3.
                type = state.g() > 0.0f ? 2 : 1;
                vm.filterByType(type);
                break;
            default:
                vm = this.viewModel;
                f0_2 state2 = this.state;
                ((f0_2)state2).h(-((f0_2)state2).g());
                type = state2.g() > 0.0f ? 4 : 3;
                vm.filterByType(type);
                break;
        }
        return Unit.INSTANCE;
    }
}
