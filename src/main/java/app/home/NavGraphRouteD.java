/*
 * Supplies Compose navigation destination content for the forum screens, all built from the same
 * ForumViewModel and navigator. a casts its four Object arguments and passes them with their
 * parameter names to K.y, then the routeId fixed at construction picks one of seven ForumScreens
 * functions. These screens take their arguments in the order 0, composer, view model, navigator,
 * unlike the navigator-first order of the other route classes in this package.
 */
package app.home;

import C0.K;

import app.forum.ForumViewModel;
import app.forum.ui.ForumScreens;

public final class NavGraphRouteD implements A2.g_2 {
    public final y1.s_2 navState;
    public final ForumViewModel viewModel;
    /**
     * 0 to 5 map to the home, topic post, notice, mute list, my topics and reply screens; any
     * other value, for example 6, shows FundRecordScreen.
     */
    public final int routeId;

    public NavGraphRouteD(int routeId, ForumViewModel vm, y1.s_2 navigator) {
        this.routeId = routeId;
        this.navState = navigator;
        this.viewModel = vm;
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
                ForumScreens.ForumHomeScreen(0, composer, this.viewModel, this.navState);
                return l2.n_2.a;
            case 1:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                ForumScreens.TopicPostScreen(0, composer, this.viewModel, this.navState);
                return l2.n_2.a;
            case 2:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                ForumScreens.ForumNoticeScreen(0, composer, this.viewModel, this.navState);
                return l2.n_2.a;
            case 3:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                ForumScreens.MuteListScreen(0, composer, this.viewModel, this.navState);
                return l2.n_2.a;
            case 4:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                ForumScreens.MyTopicsScreen(0, composer, this.viewModel, this.navState);
                return l2.n_2.a;
            case 5:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                ForumScreens.ReplyTopicScreen(0, composer, this.viewModel, this.navState);
                return l2.n_2.a;
            // Negative ids also land here and show FundRecordScreen.
            default:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                ForumScreens.FundRecordScreen(0, composer, this.viewModel, this.navState);
                return l2.n_2.a;
        }
    }
}
