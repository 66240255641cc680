/*
 * Supplies Compose navigation destination content for two chat-area pages that need only the
 * navigator. After the scope, entry, composer and flags are cast and passed to K.y, routeId 0
 * shows CheckInRulesPage and any other value shows ShareScreen. Both pages get the composer
 * directly rather than through R.p_2.u.
 */
package app.home;

import C0.K;

import app.chat.ui.ChatComposables;

public final class NavGraphRouteC implements A2.g_2 {
    public final y1.s_2 navState;
    /**
     * Fixed at construction, so one instance always renders the same page.
     */
    public final int routeId;

    public NavGraphRouteC(y1.s_2 navigator, int routeId) {
        this.routeId = routeId;
        this.navState = navigator;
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
                ChatComposables.CheckInRulesPage(navState, composer, 0);
                return l2.n_2.a;
            default:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                ChatComposables.ShareScreen(navState, composer, 0);
                return l2.n_2.a;
        }
    }
}
