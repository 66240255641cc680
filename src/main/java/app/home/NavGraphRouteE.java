/*
 * Supplies Compose navigation destination content for the login flow, giving the navigator and
 * PostViewModel to LoginScreens. routeId 0 opens the forgotten-password screen and any other value
 * opens the login screen. Both calls wrap the composer with R.p_2.u and pass 64 as the final int,
 * where the other route classes here pass 0.
 */
package app.home;

import C0.K;

import app.forum.PostViewModel;
import app.login.LoginScreens;

public final class NavGraphRouteE implements A2.g_2 {
    public final y1.s_2 navState;
    public final PostViewModel viewModel;
    /**
     * Only 0 is tested, so 1 and every other value show the login screen.
     */
    public final int routeId;

    public NavGraphRouteE(y1.s_2 navigator, PostViewModel postViewModel, int routeId) {
        this.routeId = routeId;
        this.navState = navigator;
        this.viewModel = postViewModel;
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
                LoginScreens.INSTANCE.forgetPasswordScreen(this.navState, this.viewModel, R.p_2.u(composer), 64);
                return l2.n_2.a;
            default:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                LoginScreens.INSTANCE.loginScreen(this.navState, this.viewModel, R.p_2.u(composer), 64);
                return l2.n_2.a;
        }
    }
}
