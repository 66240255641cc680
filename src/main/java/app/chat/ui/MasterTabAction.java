/*
 * Sets the shared view model's tab index to tab, then passes a route chosen by kind to y1.s_2.c.
 * Kind 0 gives "master/p", 1 gives "master/favorite", 2 gives "master/s_r" and any other value
 * gives "master/buy".
 */
package app.chat.ui;

import app.forum.SignInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 设置标签页后导航到 {@code kind} 对应的 master 路由。
 */
public final class MasterTabAction implements Function0 {
    public final SignInViewModel viewModel;
    public final int tab;
    public final y1.s_2 navigator;

    public final int kind;

    /**
     * The constructor takes tab before kind, and both are ints, so swapping them compiles but
     * picks another tab and route.
     */
    public MasterTabAction(int tab, int n, SignInViewModel viewModel, y1.s_2 navigator) {
        this.kind = n;
        this.viewModel = viewModel;
        this.tab = tab;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return invokeBindSync();
            case 1: return invokeElementSync();
            case 2: return invokeRegisterSync();
            default: return invokeSync();
        }
    }

    private Object invokeBindSync() {
        // Every branch sets the tab index before the route call, so the index is already in place
        // when the route is handed over.
        this.viewModel.sharedViewModel.setTabIndex(this.tab);
        y1.s_2.c(this.navigator, "master/p");
        return Unit.INSTANCE;
    }

    private Object invokeElementSync() {
        this.viewModel.sharedViewModel.setTabIndex(this.tab);
        y1.s_2.c(this.navigator, "master/favorite");
        return Unit.INSTANCE;
    }

    private Object invokeRegisterSync() {
        this.viewModel.sharedViewModel.setTabIndex(this.tab);
        y1.s_2.c(this.navigator, "master/s_r");
        return Unit.INSTANCE;
    }

    private Object invokeSync() {
        this.viewModel.sharedViewModel.setTabIndex(this.tab);
        y1.s_2.c(this.navigator, "master/buy");
        return Unit.INSTANCE;
    }
}
