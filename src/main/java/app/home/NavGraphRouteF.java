/*
 * Supplies Compose navigation destination content built around MainViewModel2 and the navigator. a
 * casts its four Object arguments and passes them with their parameter names to K.y. The routeId
 * fixed at construction then picks one of six static composable functions, each called with the
 * navigator, the view model, the composer as is, and 0.
 */
package app.home;

import C0.K;

import app.forum.MainViewModel2;

public final class NavGraphRouteF implements A2.g_2 {
    public final y1.s_2 navState;
    public final MainViewModel2 viewModel;
    /**
     * 0 to 4 each select a different function; any other value uses b2.g_2.c, which shares its
     * class with route 3's b2.g_2.a.
     */
    public final int routeId;

    public NavGraphRouteF(y1.s_2 navigator, MainViewModel2 mainViewModel2, int routeId) {
        this.routeId = routeId;
        this.navState = navigator;
        this.viewModel = mainViewModel2;
    }

    @Override
    public final Object a(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        androidx.compose.animation.AnimatedContentScope composableScope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
        y1.d_2 entry = (y1.d_2) entryArg;
        R.l_2 composer = (R.l_2) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (routeId) {
            case 0:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                q3.g_2.d(this.navState, this.viewModel, composer, 0);
                return l2.n_2.a;
            case 1:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                C2.a_2.e(this.navState, this.viewModel, composer, 0);
                return l2.n_2.a;
            case 2:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                t0.c_2.c(this.navState, this.viewModel, composer, 0);
                return l2.n_2.a;
            case 3:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                b2.g_2.a(this.navState, this.viewModel, composer, 0);
                return l2.n_2.a;
            case 4:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                a.a_2.e(this.navState, this.viewModel, composer, 0);
                return l2.n_2.a;
            // Negative ids also end up here.
            default:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                b2.g_2.c(this.navState, this.viewModel, composer, 0);
                return l2.n_2.a;
        }
    }
}
