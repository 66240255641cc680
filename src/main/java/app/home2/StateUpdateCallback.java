/*
 * Callback that updates a MainViewModel2 by kind. Kinds 0 and 1 both call setDialogVisible(false),
 * and kind 2 calls setSecondDialogVisible(false). Kinds 3, 4 and any higher kind call setRound
 * with 1, 2 and 3.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

import app.forum.MainViewModel2;

import kotlin.Unit;

public final class StateUpdateCallback implements Function0<Unit> {
    public final /* synthetic */ int kind;
    public final MainViewModel2 viewModel;

    public /* synthetic */ StateUpdateCallback(MainViewModel2 viewModel, int i7) {
        this.kind = i7;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel2 vm = this.viewModel;
                vm.sharedViewModel.setDialogVisible(false);
                break;
            case 1:
                MainViewModel2 vm1 = this.viewModel;
                vm1.sharedViewModel.setDialogVisible(false);
                break;
            case 2:
                MainViewModel2 vm2 = this.viewModel;
                vm2.sharedViewModel.setSecondDialogVisible(false);
                break;
            case 3:
                // For kinds 3 and 4 the round is kind minus two, so kind 4 gives round 2.
                // ListingCallback sets the same three rounds for its kinds 0 to 2.
                MainViewModel2 vm3 = this.viewModel;
                vm3.setRound(1);
                break;
            case 4:
                MainViewModel2 vm4 = this.viewModel;
                vm4.setRound(2);
                break;
            default:
                MainViewModel2 vm5 = this.viewModel;
                vm5.setRound(3);
                break;
        }
        return Unit.INSTANCE;
    }
}
