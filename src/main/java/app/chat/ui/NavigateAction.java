/*
 * Updates view model state for the chosen kind and then hands a route to y1.s_2.c. Kinds 0, 3 and
 * any unmatched value go to "space/payLogs" with totalPages set to 2, 0 and 2. Kinds 1 and 2 reset
 * the filter index and set sort order 1 or 0 before "bbs/my". Kind 4 sets selectedType to 0 and
 * turns refreshing on before the friends route.
 */
package app.chat.ui;

import app.forum.MainViewModel;
import app.forum.SignInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按 {@code kind} 更新状态后导航到对应路由。
 */
public final class NavigateAction implements Function0 {
    public final y1.s_2 navigator;
    public final SignInViewModel viewModel;

    public final int kind;

    public NavigateAction(int kind, SignInViewModel viewModel, y1.s_2 navigator) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                viewModel.totalPages.setIntValue(2);
                y1.s_2.c(navigator, "space/payLogs");
                break;
            }
            case 1: {
                MainViewModel outer = viewModel.sharedViewModel;
                outer.getSortOrder().setIntValue(1);
                outer.setFilterIndex(0);
                y1.s_2.c(navigator, "bbs/my");
                break;
            }
            case 2: {
                MainViewModel outer = viewModel.sharedViewModel;
                outer.setFilterIndex(0);
                outer.getSortOrder().setIntValue(0);
                y1.s_2.c(navigator, "bbs/my");
                break;
            }
            case 3: {
                viewModel.totalPages.setIntValue(0);
                y1.s_2.c(navigator, "space/payLogs");
                break;
            }
            case 4: {
                viewModel.selectedType.setIntValue(0);
                viewModel.sharedViewModel.setRefreshing(true);
                // The concatenation gives the fixed route "space/friends/0/0".
                y1.s_2.c(navigator, "space/friends" + "/0" + "/0");
                break;
            }
            // Behaves exactly like kind 0, so for example kind 9 also sets totalPages to 2.
            default: {
                viewModel.totalPages.setIntValue(2);
                y1.s_2.c(navigator, "space/payLogs");
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
