/*
 * Acts as a zero-argument callback whose behaviour is fixed by the actionId chosen at
 * construction. The low ids write MainViewModel state directly, and the higher ids hand the view
 * model to one of UIStateHandlerKt's reset functions. Every branch returns l2.n_2.a, so callers
 * get the same result whatever the id.
 */
package app.home;

import app.forum.MainViewModel;

import net.ralvaren.MainActivity;
import net.ralvaren.tool.UIStateHandlerKt;

public final class NavActionLambda implements A2.a_2 {
    /**
     * Any id outside 0 to 7, such as 9 or -1, lands in the default branch and behaves exactly like
     * 6 and 7.
     */
    public final int actionId;
    public final MainViewModel viewModel;

    public NavActionLambda(int actionId, MainViewModel viewModel) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Ids 0 and 1 both clear isVip, 2 sets it, and 3 hides the dialog. (isVip: the VIP offer's
        // flag, showVipDialog; the dialog: the update notice.)
        switch (actionId) {
            case 0: {
                int flags = MainActivity.NO_FLAGS;
                viewModel.getShowVipDialog().setValue(false);
                return l2.n_2.a;
            }
            case 1: {
                int flags = MainActivity.NO_FLAGS;
                viewModel.getShowVipDialog().setValue(false);
                return l2.n_2.a;
            }
            case 2: {
                int flags = MainActivity.NO_FLAGS;
                viewModel.getShowVipDialog().setValue(true);
                return l2.n_2.a;
            }
            case 3: {
                int flags = MainActivity.NO_FLAGS;
                viewModel.setDialogVisible(false);
                return l2.n_2.a;
            }
            // Ids 4 and 5 are the only ones that reach resetOnConfirm and resetOnSuccess, one
            // each; every other id at 6 or above ends in resetOnDismiss.
            case 4:
                UIStateHandlerKt.resetOnConfirm(viewModel);
                return l2.n_2.a;
            case 5:
                UIStateHandlerKt.resetOnSuccess(viewModel);
                return l2.n_2.a;
            case 6:
                // resetOnCancel and resetOnError: UIStateHandler's dialogs reset the state on dismiss.
                UIStateHandlerKt.resetOnDismiss(viewModel);
                return l2.n_2.a;
            case 7:
                UIStateHandlerKt.resetOnDismiss(viewModel);
                return l2.n_2.a;
            default:
                UIStateHandlerKt.resetOnDismiss(viewModel);
                return l2.n_2.a;
        }
    }
}
