/*
 * Runs one of many single-step actions on a SignInViewModel, chosen by kind, through invoke and
 * invoke2. Most kinds write one view model state or call one view model method and return Unit.
 * Kind 27 instead returns a MessageSource built from filterQuery. Any unmatched kind, such as 28
 * or -1, returns the PayLogSource from invokeBefore.
 */
package app.chat.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import app.forum.CollectFriendPaging;
import app.forum.DismissLoading;
import app.forum.SignInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralvaren.room.source.master.PayLogSource;
import net.ralvaren.room.source.space.MessageSource;

/**
 * 按 {@code kind} 执行 {@link SignInViewModel} 的界面操作；kind 27 与其他值返回分页数据源。
 */
public final class ViewActions implements Function0 {
    public final int kind;
    public final SignInViewModel viewModel;

    public ViewActions(int kind, SignInViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return invoke2();
    }

    private Object invokeBefore() {

        // totalPages is read when this runs, so NavigateAction's kinds 0 and 3, which set it to 2
        // or 0, change what the next source gets.
        return new PayLogSource(viewModel.sharedViewModel.appContext, viewModel.totalPages.getIntValue(), viewModel.pendingJobs);
    }

    private Object invoke2() {
        switch (kind) {
            case 0: {
                SignInViewModel viewModel = this.viewModel;
                androidx.compose.runtime.MutableIntState counter = viewModel.selectedSort;

                int currentSort = counter.getIntValue();
                // Any value other than 1 becomes 1 and 1 becomes 0, so 0 gives 1, 1 gives 0 and 2
                // gives 1; this happens before the CollectFriendPaging lambda is handed to
                // K2.z_2.u.
                counter.setIntValue(currentSort == 1 ? 0 : 1);
                K2.z_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                        (scope, c) -> new CollectFriendPaging(viewModel).invoke((kotlin.coroutines.Continuation) c), 3);
                break;
            }
            case 1:
                viewModel.isLoading.setValue(true);
                break;
            case 2:
                viewModel.isSigning.setValue(true);
                break;
            case 3:
                viewModel.isLoading.setValue(false);
                break;
            case 4:
                viewModel.isRefreshing.setValue(false);
                break;
            case 5:
                viewModel.isRefreshing.setValue(true);
                break;
            case 6:
                viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 7:
                androidx.compose.runtime.MutableState holder = viewModel.isLoggedIn;
                // Flips the stored value; the unboxing throws NullPointerException if the state
                // holds null.
                holder.setValue(!(boolean) holder.getValue());
                break;
            case 8:
                SignInViewModel.launchWithIndex(8, viewModel);
                break;
            case 9:
                viewModel.sharedViewModel.submitOperation("", 2, 0);
                break;
            case 10:
                viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 11:
                viewModel.setPage(0);
                break;
            case 12:
                viewModel.setPage(0);
                break;
            case 13:
                // Page 10 is chosen only when pageNumber is exactly 4; every other value,
                // including 0, gives 11.
                viewModel.setPage((viewModel.pageNumber.getIntValue() == 4) ? 10 : 11);
                break;
            case 14:
                viewModel.setPage(0);
                break;
            case 15:
                viewModel.sharedViewModel.logout();
                break;
            case 16:
                // The intent is started from the view model's appContext rather than from an
                // Activity.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://1.portal.example/site/index.jsp?"));
                viewModel.sharedViewModel.appContext.startActivity(intent);
                break;
            case 17:

                viewModel.nickname.setValue("");
                break;
            case 18:
                viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 19:
                // Kinds 11, 12, 14 and 19 to 26 all reset the page to 0 in the same way.
                viewModel.setPage(0);
                break;
            case 20:
                viewModel.setPage(0);
                break;
            case 21:
                viewModel.setPage(0);
                break;
            case 22:
                viewModel.setPage(0);
                break;
            case 23:
                viewModel.setPage(0);
                break;
            case 24:
                viewModel.setPage(0);
                break;
            case 25:
                viewModel.setPage(0);
                break;
            case 26:
                viewModel.setPage(0);
                break;
            case 27:
                // Only this kind and the default return a data source; every other case breaks out
                // and returns Unit.
                return new MessageSource((String) viewModel.filterQuery.getValue(), viewModel.sharedViewModel, viewModel.resultCache);
            default:
                return invokeBefore();
        }
        return Unit.INSTANCE;
    }
}
