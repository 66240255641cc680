package app.topics;

import app.forum.TopicViewModel;
import app.navigation.NavigationHelper;

/**
 * The kinds differ only in the third argument to selectCategory: 7, 6, 12, 13, and 14 for any kind
 * above 3. Every kind passes 100 and then clears dialogState.
 */
public final class CategorySelectLambda implements A2.a_2 {
    public final int kind;
    public final TopicViewModel viewModel;
    public final androidx.compose.runtime.MutableState dialogState;

    public CategorySelectLambda(TopicViewModel viewModel, androidx.compose.runtime.MutableState dialogState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    TopicViewModel viewModel = this.viewModel;
                    // The category is selected first; the dialog flag is cleared only afterwards.
                    NavigationHelper.selectCategory(viewModel.repository.lotteryType, 100, 7, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
            case 1:
                {
                    TopicViewModel viewModel = this.viewModel;
                    NavigationHelper.selectCategory(viewModel.repository.lotteryType, 100, 6, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
            case 2:
                {
                    TopicViewModel viewModel = this.viewModel;
                    NavigationHelper.selectCategory(viewModel.repository.lotteryType, 100, 12, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
            case 3:
                {
                    TopicViewModel viewModel = this.viewModel;
                    NavigationHelper.selectCategory(viewModel.repository.lotteryType, 100, 13, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
            default:
                {
                    TopicViewModel viewModel = this.viewModel;
                    NavigationHelper.selectCategory(viewModel.repository.lotteryType, 100, 14, viewModel);
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    break;
                }
        }
        return l2.n_2.a;
    }
}
