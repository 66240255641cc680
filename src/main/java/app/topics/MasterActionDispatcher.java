/*
 * Maps an integer kind to one action on the topics view model or its shared MainViewModel. The
 * actions toggle the sort index, post DismissLoading, call changeRole, post SuccessState dialogs,
 * set the sub-page, call payForRank, or, for any unlisted kind, build an MTopicsFavoriteSource.
 * Both fields are final, so each instance always performs the same action.
 */
package app.topics;

import androidx.lifecycle.ViewModelKt;
import app.forum.DismissLoading;
import app.forum.MainViewModel;
import app.forum.SuccessState;
import app.forum.TopicsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import net.ralvaren.room.source.master.MTopicsFavoriteSource;

public final class MasterActionDispatcher implements Function0 {

    public final int kind;

    public final TopicsViewModel viewModel;

    public MasterActionDispatcher(TopicsViewModel topicsViewModel, int i) {
        this.kind = i;
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = this.viewModel.sharedViewModel;
                // Flips between 0 and 1. A current value of 0 becomes 1, and any other value, such
                // as 1 or 2, becomes 0.
                mainViewModel.getSortIndex().setIntValue(mainViewModel.getSortIndex().getIntValue() == 0 ? 1 : 0);
                break;
            case 1:
                // Kinds 1, 2, 3, 5, 7, 11 and 13 do only this: post DismissLoading to the shared
                // view model.
                this.viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 2:
                this.viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 3:
                this.viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 4:
                this.viewModel.sharedViewModel.changeRole(0, "2");
                break;
            case 5:
                this.viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 6:
                MainViewModel mainViewModel2 = this.viewModel.sharedViewModel;
                // Posts a SuccessState with code 32 whose text asks the user to confirm clearing
                // this whole list. Nothing is cleared in this branch.
                SuccessState suc = new SuccessState(32, "确定操作", "您确认要清空本榜所有内容吗?");
                mainViewModel2.updateState(suc);
                break;
            case 7:
                this.viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 8:
                // Kinds 8, 9 and 10 set subPage to 0, 100 and 101 respectively.
                this.viewModel.setSubPage(0);
                break;
            case 9:
                this.viewModel.setSubPage(100);
                break;
            case 10:
                this.viewModel.setSubPage(101);
                break;
            case 11:
                this.viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 12:
                TopicsViewModel topicsViewModel = this.viewModel;
                topicsViewModel.payForRank();
                break;
            case 13:
                this.viewModel.sharedViewModel.updateState(DismissLoading.INSTANCE);
                break;
            case 14:
                MainViewModel mainViewModel3 = this.viewModel.sharedViewModel;
                // Both the message and the code follow subPage. A value of 100 picks the VIP text
                // with code 38; any other value, 0 or 101 included, picks the paid-view text with
                // code 39.
                String str = this.viewModel.subPage.getIntValue() == 100 ? "全网统计结果仅支持VIP会员查看,有效期内可查看所有彩种的全网统计,请开通VIP会员后操作." : "上榜内容统计需要支付29.9华元查看,仅可看当期统计,支付后无法退款";
                int i = this.viewModel.subPage.getIntValue() == 100 ? 38 : 39;
                mainViewModel3.updateState(new SuccessState(i, "操作提示", str));
                break;
            default:
                MainViewModel mainViewModel4 = this.viewModel.sharedViewModel;
                // Kinds above 14 and all negative kinds land here. Unlike every other branch, this
                // one returns a new MTopicsFavoriteSource instead of Unit, so the result is not
                // always Unit. The tab index is read at the moment of the call.
                return new MTopicsFavoriteSource(mainViewModel4.tabIndex.getIntValue(), mainViewModel4.appContext, this.viewModel.detailCache, this.viewModel.topicsRepository);
        }
        return Unit.INSTANCE;
    }
}
