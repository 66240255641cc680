/*
 * Click handler that navigates and then closes a dialog. Each instance is built with a kind that
 * fixes one code, and that code goes to Navigator.navigate together with the shared view model's
 * tab index, the constant 100 and the view model. Every branch then writes false into the captured
 * Boolean state. The state is therefore cleared only after the navigate call has returned. The
 * five branches differ in nothing but the code passed.
 */
package app.topics;

import app.forum.TopicsViewModel;
import app.layout.Navigator;

public final class CategorySelectLambda implements A2.a_2 {
    /**
     * Selects the code: kinds 0 to 3 have their own branches, and any other value, negative ones
     * included, takes the default branch.
     */
    public final int kind;
    public final TopicsViewModel viewModel;
    /**
     * Boolean state that every branch sets to false after navigating.
     */
    public final androidx.compose.runtime.MutableState dialogState;

    public CategorySelectLambda(TopicsViewModel viewModel, androidx.compose.runtime.MutableState dialogState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        // Codes passed per kind are 0→7, 1→6, 2→12, 3→13 and anything else→14. For example, kind 2
        // calls navigate(tabIndex, 100, 12, viewModel).
        switch (kind) {
            case 0:
                {
                    TopicsViewModel viewModel = this.viewModel;
                    // The category is selected first; the dialog flag is cleared only afterwards.
                    // selectCategory(repository.lotteryType …): TopicActionHandler's step, on the shared lottery.
                    Navigator.navigate(viewModel.sharedViewModel.tabIndex, 100, 7, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
            case 1:
                {
                    TopicsViewModel viewModel = this.viewModel;
                    Navigator.navigate(viewModel.sharedViewModel.tabIndex, 100, 6, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
            case 2:
                {
                    TopicsViewModel viewModel = this.viewModel;
                    Navigator.navigate(viewModel.sharedViewModel.tabIndex, 100, 12, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
            case 3:
                {
                    TopicsViewModel viewModel = this.viewModel;
                    Navigator.navigate(viewModel.sharedViewModel.tabIndex, 100, 13, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
            default:
                {
                    TopicsViewModel viewModel = this.viewModel;
                    Navigator.navigate(viewModel.sharedViewModel.tabIndex, 100, 14, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
        }
        return l2.n_2.a;
    }
}
