/*
 * Callback on a MasterViewModel. Kind 0 sends DismissLoading.INSTANCE through
 * sharedViewModel.updateState. Any other kind hands a new HelpFetchJob to z_2.u with the scope
 * from W_2.h(vm).
 */
package app.screen;

import kotlin.jvm.functions.Function0;

import K2.z_2;

import app.forum.DismissLoading;
import app.forum.HelpFetchJob;
import app.forum.MasterViewModel;

import androidx.lifecycle.W_2;

import kotlin.Unit;

public final class StartupAction implements Function0 {
    public final /* synthetic */ int kind;
    public final MasterViewModel viewModel;

    public /* synthetic */ StartupAction(MasterViewModel masterViewModel, int i7) {
        this.kind = i7;
        this.viewModel = masterViewModel;
    }

    @Override
    public final Object invoke() {
        MasterViewModel vm;
        switch (this.kind) {
            case 0:
                vm = this.viewModel;
                vm.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            default:
                vm = this.viewModel;
                // The callback returns Unit as soon as z_2.u returns.
                z_2.u(W_2.h(vm), null, null, new HelpFetchJob(vm, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
