package app.home2;

import kotlin.jvm.functions.Function2;

import R.l_2;

import app.forum.MainViewModel2;

import y1.s_2;

import kotlin.Unit;


/**
 * Compose content lambda that picks a screen by kind: 0 PrimaryScreen, 1 LotteryMainScreen, 2
 * ThemeScreen, 3 DimensionScreen, 4 AppScreen, and any other SecondaryScreen. These are the home
 * section's routes in NavGraphRouteF's order: home page q3.g_2.d, listing C2.a_2.e, one listing
 * t0.c_2.c, calendar b2.g_2.a, draw history a.a_2.e, not-out numbers b2.g_2.c.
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
                q3.g_2.d(this.navigator, this.viewModel, composer, flag);
                break;
            case 1:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                C2.a_2.e(this.navigator, this.viewModel, composer, flag);
                break;
            case 2:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                t0.c_2.c(this.navigator, this.viewModel, composer, flag);
                break;
            case 3:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                b2.g_2.a(this.navigator, this.viewModel, composer, flag);
                break;
            case 4:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                a.a_2.e(this.navigator, this.viewModel, composer, flag);
                break;
            default:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                b2.g_2.c(this.navigator, this.viewModel, composer, flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
