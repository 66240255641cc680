/*
 * Callback for one LotteryLog. It copies the log's lottery type into the shared view model, then
 * hands a route to s_2.c: "home/notOut" for kind 0 and "home/calendar" for any other kind.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

import app.forum.MainViewModel2;

import net.ralvaren.room.model.LotteryLog;

import y1.s_2;

import kotlin.Unit;

public final class LotteryLogCallback implements Function0<Unit> {
    public final /* synthetic */ int kind;
    public final /* synthetic */ LotteryLog log;
    public final /* synthetic */ s_2 navigator;
    public final /* synthetic */ MainViewModel2 viewModel;

    public /* synthetic */ LotteryLogCallback(int i7, MainViewModel2 viewModel, LotteryLog lotteryLog, s_2 navigator) {
        this.kind = i7;
        this.viewModel = viewModel;
        this.log = lotteryLog;
        this.navigator = navigator;
    }

    @Override
    public final Unit invoke() {
        MainViewModel2 vm;
        String route;
        switch (this.kind) {
            case 0:
                vm = this.viewModel;
                // In both branches the type is stored before the route call.
                vm.sharedViewModel.setLotteryType(log.getLotteryType());
                route = "home/notOut";
                break;
            default:
                vm = this.viewModel;
                vm.sharedViewModel.setLotteryType(log.getLotteryType());
                route = "home/calendar";
        }
        // This is the shared tail for both branches, so each path ends at the same s_2.c call.
        s_2.c(this.navigator, route);
        return Unit.INSTANCE;
    }
}
