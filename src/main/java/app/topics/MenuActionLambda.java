package app.topics;

import app.forum.DismissLoading;
import app.forum.MainViewModel;
import app.forum.TopicsViewModel;

/**
 * Acts on a menu code. Kind 0 handles 2, 371, 36 and 37; any other kind handles 38, 39 and 372.
 * Any other code does nothing.
 */
public final class MenuActionLambda implements A2.a_2 {
    public final int kind;
    public final int code;
    public final TopicsViewModel viewModel;
    public final androidx.compose.runtime.MutableState dialogState;

    public MenuActionLambda(int code, TopicsViewModel viewModel, androidx.compose.runtime.MutableState dialogState, int kind) {
        this.kind = kind;
        this.code = code;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // repository: the shared view model, whose pay steps these are.
                    MainViewModel repository = viewModel.sharedViewModel;
                    int code = this.code;
                    if (code != 2) {
                        if (code != 371) {
                            if (code != 36) {
                                if (code == 37) {
                                    Boolean on = Boolean.TRUE;
                                    dialogState.setValue(on);
                                }
                            } else {
                                // loadList: the apply step (verification, bc 2).
                                repository.submitOperation("", 2, 0);
                            }
                        } else {
                            // loadByCode: the VIP item's execute step.
                            repository.changeRole(0, "2");
                        }
                    } else {
                        // Reached only when code is 2, so loadByType always receives 2.
                        // loadByType: the execute step of code 2 (as UIStateHandler's retry).
                        repository.fetchOrders(code, 0);
                    }
                    return l2.n_2.a;
                }
            default:
                {
                    // repository: the shared view model, whose pay steps these are.
                    MainViewModel repository = viewModel.sharedViewModel;
                    int code = this.code;
                    if (code != 38) {
                        if (code != 39) {
                            if (code == 372) {
                                // loadByCode: the VIP item's execute step.
                            repository.changeRole(0, "2");
                            }
                        } else {
                            // setAmount runs before loadList. lotteryType.g() must be a valid
                            // index into lotteryNames().
                            repository.setBalance(29.9);
                            repository.submitOperation(repository.getRegions_get().get(repository.tabIndex.getIntValue()),
                                    13, 0);
                        }
                    } else {
                        // Code 38 also resets the mode to ScreenMode.DEFAULT; code 37 only sets
                        // the flag.
                        Boolean on = Boolean.TRUE;
                        dialogState.setValue(on);
                        // setMode(DEFAULT): the dialog's state put away.
                        repository.updateState(DismissLoading.INSTANCE);
                    }
                    return l2.n_2.a;
                }
        }
    }
}
