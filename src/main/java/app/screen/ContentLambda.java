/*
 * Composable lambda that renders QaScreenKt.QaListScreen for kind 0 and QaScreenKt.QaDetailScreen
 * for any other kind, with the captured navigator and MasterViewModel.
 */
package app.screen;

import kotlin.jvm.functions.Function2;
import app.forum.MasterViewModel;
import kotlin.Unit;
import R.l_2;
import y1.s_2;

public final class ContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final s_2 navigator;
    public final MasterViewModel viewModel;

    /**
     * The third int is not stored; the fourth is the kind.
     */
    public /* synthetic */ ContentLambda(s_2 navigator, MasterViewModel masterViewModel, int i7, int i8) {
        this.kind = i8;
        this.navigator = navigator;
        this.viewModel = masterViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer;
        int flag;
        switch (this.kind) {
            case 0:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                // The composer goes through R.p_2.u before the call, and R.b_2.A(1) stands in for
                // the second argument, which is ignored.
                QaScreenKt.QaListScreen(this.navigator, this.viewModel, R.p_2.u(composer), flag);
                break;
            default:
                composer = (l_2) obj;
                flag = R.b_2.A(1);
                QaScreenKt.QaDetailScreen(this.navigator, this.viewModel, R.p_2.u(composer), flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
