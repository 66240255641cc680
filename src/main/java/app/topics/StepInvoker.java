/*
 * Serves as the content lambda for six topic screens. invoke receives the composer and an Integer,
 * derives flags with b_2.updateFlags(1), and calls the screen chosen by kind with the stored
 * navigator and view model.
 */
package app.topics;

import app.forum.TopicsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import R.l_2;
import R.b_2;

public final class StepInvoker implements Function2 {

    public final int kind;

    public final y1.s_2 navigator;

    public final TopicsViewModel viewModel;

    public StepInvoker(y1.s_2 navigator, TopicsViewModel topicsViewModel, int changed, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.viewModel = topicsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                l_2 composer = (l_2) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 1 rather than from obj2, so every kind passes
                // the same value.
                int iUpdateFlags = b_2.updateFlags(1);
                MarketScreens.TradeRecordPage(this.navigator, this.viewModel, composer, iUpdateFlags);
                break;
            case 1:
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateFlags2 = b_2.updateFlags(1);
                // Kinds 1, 4 and the default pass R.p_2.u(composer) instead of the composer
                // itself. Kinds 0, 2 and 3 pass the cast composer directly.
                FavoriteRankScreen.FavoriteRankScreen(this.navigator, this.viewModel, R.p_2.u(composer2), iUpdateFlags2);
                break;
            case 2:
                l_2 composer3 = (l_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateFlags3 = b_2.updateFlags(1);
                MarketScreens.RankListPage(this.navigator, this.viewModel, composer3, iUpdateFlags3);
                break;
            case 3:
                l_2 composer4 = (l_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateFlags4 = b_2.updateFlags(1);
                MarketScreens.MasterPublishPage(this.navigator, this.viewModel, composer4, iUpdateFlags4);
                break;
            case 4:
                l_2 composer5 = (l_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateFlags5 = b_2.updateFlags(1);
                RankScreenKt.RankScreen(this.navigator, this.viewModel, R.p_2.u(composer5), iUpdateFlags5);
                break;
            default:
                // Kind 5 and any value outside 0 to 4 end up here.
                l_2 composer6 = (l_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateFlags6 = b_2.updateFlags(1);
                RankStatisticsScreens.RankStatisticsContent(this.navigator, this.viewModel, R.p_2.u(composer6), iUpdateFlags6);
                break;
        }
        return Unit.INSTANCE;
    }
}
