package app.home2;

import kotlin.jvm.functions.Function2;

import R.l_2;

import app.core.CoreComposables;
import app.forum.MainViewModel2;

import y1.s_2;

import kotlin.Unit;

import app.dimension.DimensionUtils;

import app.lottery.LotteryScreenUtils;

import app.theme.ThemeComposables;

import app.common.AppComposables;

/**
 * Compose content lambda that picks a screen by kind: 0 PrimaryScreen, 1 LotteryMainScreen, 2
 * ThemeScreen, 3 DimensionScreen, 4 AppScreen, and any other SecondaryScreen.
 */
public final class ActionDispatcher implements Function2 {
    public final /* synthetic */ int kind;
    public final s_2 navigator;
    public final MainViewModel2 viewModel;

    /**
     * The first int is not stored; only the second one sets the kind. The view model comes before
     * the navigator in the arguments, the reverse of the field order.
     */
    public /* synthetic */ ActionDispatcher(int i7, int i8, MainViewModel2 viewModel, s_2 navigator) {
        this.kind = i8;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer;
        int flag;
        switch (this.kind) {
            case 0:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                CoreComposables.PrimaryScreen(this.navigator, this.viewModel, composer, flag);
                break;
            case 1:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                LotteryScreenUtils.LotteryMainScreen(this.navigator, this.viewModel, composer, flag);
                break;
            case 2:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                ThemeComposables.ThemeScreen(this.navigator, this.viewModel, composer, flag);
                break;
            case 3:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                DimensionUtils.DimensionScreen(this.navigator, this.viewModel, composer, flag);
                break;
            case 4:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                AppComposables.AppScreen(this.navigator, this.viewModel, composer, flag);
                break;
            default:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                CoreComposables.SecondaryScreen(this.navigator, this.viewModel, composer, flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
