/*
 * Supplies Compose navigation destination content for the Q&A screens, which share one navigator
 * and MasterViewModel. The four Object arguments are cast and passed with their parameter names to
 * K.y. Then routeId 0 renders the list screen and every other value renders the detail screen.
 */
package app.home;

import C0.K;

import app.forum.MasterViewModel;
import app.screen.QaScreenKt;

public final class NavGraphRouteB implements A2.g_2 {
    public final MasterViewModel entry;
    public final y1.s_2 navState;
    /**
     * Only 0 is tested, so 1 or any other value shows QaDetailScreen.
     */
    public final int routeId;

    public NavGraphRouteB(y1.s_2 navigator, MasterViewModel masterViewModel, int routeId) {
        this.routeId = routeId;
        this.navState = navigator;
        this.entry = masterViewModel;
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
                QaScreenKt.QaListScreen(navState, this.entry, R.p_2.u(composer), 0);
                return l2.n_2.a;
            default:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                QaScreenKt.QaDetailScreen(navState, this.entry, R.p_2.u(composer), 0);
                return l2.n_2.a;
        }
    }
}
