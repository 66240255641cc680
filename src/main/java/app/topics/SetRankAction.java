/*
 * Sets the view model's sub-page from the kind, then passes the fixed route "master/s_r" and the
 * stored navigator to y1.s_2.c.
 */
package app.topics;

import app.forum.TopicsViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetRankAction implements Function0 {

    public final int kind;

    public final TopicsViewModel viewModel;

    public final y1.s_2 navigator;

    public SetRankAction(int i, TopicsViewModel topicsViewModel, y1.s_2 navigator) {
        this.kind = i;
        this.viewModel = topicsViewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects sub-page 0, kind 1 selects 100, and any other value, such as 2 or -1,
        // selects 101. subPage is always written before y1.s_2.c is called.
        switch (this.kind) {
            case 0:
                this.viewModel.setSubPage(0);
                y1.s_2.c(this.navigator, "master/s_r");
                break;
            case 1:
                this.viewModel.setSubPage(100);
                y1.s_2.c(this.navigator, "master/s_r");
                break;
            default:
                this.viewModel.setSubPage(101);
                y1.s_2.c(this.navigator, "master/s_r");
                break;
        }
        return Unit.INSTANCE;
    }
}
