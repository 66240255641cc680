/*
 * Calls ChatComposables.FriendsContent with the navigator, the view model and two ints fixed at
 * construction. It also passes the R.l_2 first argument through R.p_2.u and a value computed by
 * R.b_2.A(1).
 */
package app.chat.ui;

import app.forum.SignInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 以固定参数重组 {@code FriendsContent}。
 */
public final class ListenerAction implements Function2 {
    public final y1.s_2 navigator;
    public final SignInViewModel viewModel;
    public final int first;
    public final int second;

    public ListenerAction(y1.s_2 navigator, SignInViewModel viewModel, int first, int second, int n) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        R.l_2 it = (R.l_2) first;
        ((Integer) second).intValue();
        int changed = R.b_2.A(1);

        ChatComposables.INSTANCE.FriendsContent(this.navigator, this.viewModel, this.first, this.second, R.p_2.u(it), changed);
        return Unit.INSTANCE;
    }
}
