/*
 * Callback that stores index as the lottery type in the shared view model, then acts by kind. Kind
 * 0 calls navigator.b with a NavigateLambda and "master". Kinds 1 and 2 also set loadingCount to 1
 * or 2 before handing "home/lotteryLog" to s_2.c, and other kinds use "home/listing".
 * CalendarYearCoroutine reads that loadingCount: kind 1 leads it to load by the current year, kind
 * 2 to load type 1.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

import app.forum.MainViewModel2;

import app.home.NavigateLambda;

import y1.s_2;

import kotlin.Unit;

public final class NavigateCallback implements Function0<Unit> {
    /**
     * Every kind passes this to setLotteryType; it does not choose the branch.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ int kind;
    public final /* synthetic */ s_2 navigator;
    public final /* synthetic */ MainViewModel2 viewModel;

    public /* synthetic */ NavigateCallback(int i7, int i8, MainViewModel2 viewModel, s_2 navigator) {
        this.index = i7;
        this.kind = i8;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        s_2 navigator;
        String str;
        switch (this.kind) {
            case 0:
                MainViewModel2 vm = this.viewModel;
                vm.sharedViewModel.setLotteryType(index);
                navigator = this.navigator;
                navigator.b(new NavigateLambda(navigator, 1), "master");
                break;
            case 1:
                MainViewModel2 vm1 = this.viewModel;
                vm1.sharedViewModel.setLotteryType(index);
                // Written before s_2.c, so the count is already in place when s_2.c runs.
                vm1.loadingCount.setIntValue(1);
                str = "home/lotteryLog";
                navigator = this.navigator;
                s_2.c(navigator, str);
                break;
            case 2:
                MainViewModel2 vm2 = this.viewModel;
                vm2.sharedViewModel.setLotteryType(index);
                vm2.loadingCount.setIntValue(2);
                str = "home/lotteryLog";
                navigator = this.navigator;
                s_2.c(navigator, str);
                break;
            default:
                MainViewModel2 vm3 = this.viewModel;
                vm3.sharedViewModel.setLotteryType(index);
                str = "home/listing";
                navigator = this.navigator;
                s_2.c(navigator, str);
                break;
        }
        return Unit.INSTANCE;
    }
}
