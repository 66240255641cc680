package app.home;

import app.forum.MainViewModel;

import net.ralvaren.MainActivity;
import net.ralvaren.tool.UIStateHandlerKt;

public final class NavActionLambda implements A2.a_2 {
    public final int actionId;
    public final MainViewModel viewModel;

    public NavActionLambda(int actionId, MainViewModel viewModel) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Ids 0 and 1 both clear isVip, 2 sets it, and 3 hides the dialog.
        switch (actionId) {
            case 0: {
                int flags = MainActivity.NO_FLAGS;
                viewModel.isVip.setValue(false);
                return l2.n_2.a;
            }
            case 1: {
                int flags = MainActivity.NO_FLAGS;
                viewModel.isVip.setValue(false);
                return l2.n_2.a;
            }
            case 2: {
                int flags = MainActivity.NO_FLAGS;
                viewModel.isVip.setValue(true);
                return l2.n_2.a;
            }
            case 3: {
                int flags = MainActivity.NO_FLAGS;
                viewModel.setDialogVisible(false);
                return l2.n_2.a;
            }
            case 4:
                return UIStateHandlerKt.resetOnConfirm(viewModel);
            case 5:
                return UIStateHandlerKt.resetOnSuccess(viewModel);
            case 6:
                return UIStateHandlerKt.resetOnCancel(viewModel);
            case 7:
                return UIStateHandlerKt.resetOnError(viewModel);
            // Any other id, including negative ones and ids above 7, resets on dismiss.
            default:
                return UIStateHandlerKt.resetOnDismiss(viewModel);
        }
    }
}
