/*
 * Supplies Compose navigation destination content for the topics area. The routeId given at
 * construction selects one of eight screens, and all of them share the same navigator and
 * TopicsViewModel. a receives the animated content scope, back-stack entry, composer and flags as
 * Objects, casts them, and passes them with their parameter names to K.y before calling the
 * selected screen. Routes 1 and 3 first pull a string argument from the entry's bundle, and some
 * screens get the composer through R.p_2.u while others get it as is.
 */
package app.home;

import C0.K;

import android.os.BaseBundle;

import app.forum.TopicsViewModel;
import app.topics.FavoriteRankScreen;
import app.topics.MarketScreens;
import app.topics.MasterTopicUi;
import app.topics.RankScreenKt;
import app.topics.RankStatisticsScreens;
import app.topics.TaFavoriteRankScreen;

public final class NavGraphRouteA implements A2.g_2 {
    public final y1.s_2 navState;
    public final TopicsViewModel entry;
    /**
     * Values 0 to 6 pick specific screens; any other value, such as 7 or -1, renders RankScreen.
     */
    public final int routeId;

    public NavGraphRouteA(int routeId, TopicsViewModel topicsViewModel, y1.s_2 navigator) {
        this.routeId = routeId;
        this.navState = navigator;
        this.entry = topicsViewModel;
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
                FavoriteRankScreen.FavoriteRankScreen(navState, this.entry, R.p_2.u(composer), 0);
                return l2.n_2.a;
            case 1: {
                K.y(flags, composableScope, "$this$composable", entry, "backStackEntry");
                // When entry.k.a() gives null, uid stays null and TaFavoriteRankScreen receives
                // null rather than the code failing here.
                BaseBundle baseBundle = entry.k.a();
                String string = baseBundle != null ? baseBundle.getString("uid") : null;
                TaFavoriteRankScreen.TaFavoriteRankScreen(navState, this.entry, string, R.p_2.u(composer), 0);
                return l2.n_2.a;
            }
            case 2:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                MarketScreens.TradeRecordPage(navState, this.entry, composer, 0);
                return l2.n_2.a;
            case 3: {
                K.y(flags, composableScope, "$this$composable", entry, "backStackEntry");
                BaseBundle baseBundle2 = entry.k.a();
                String string2 = baseBundle2 != null ? baseBundle2.getString("tid") : null;
                Integer parsed;
                // Falls back to topic 2 when the argument is missing or not a number.
                int topicId = (string2 != null && (parsed = I2.u_2.g0(string2)) != null) ? parsed : 2;
                // topicId is always a plain int at this point. For example, with no bundle string2
                // is null, g0 is never called, and 2 is passed to the screen.
                MasterTopicUi.MasterTopicScreen(navState, this.entry, topicId, composer, 0);
                return l2.n_2.a;
            }
            case 4:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                MarketScreens.RankListPage(navState, this.entry, composer, 0);
                return l2.n_2.a;
            case 5:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                RankStatisticsScreens.RankStatisticsContent(navState, this.entry, R.p_2.u(composer), 0);
                return l2.n_2.a;
            case 6:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                MarketScreens.MasterPublishPage(navState, this.entry, composer, 0);
                return l2.n_2.a;
            default:
                K.y(flags, composableScope, "$this$composable", entry, "it");
                RankScreenKt.RankScreen(navState, this.entry, R.p_2.u(composer), 0);
                return l2.n_2.a;
        }
    }
}
