/*
 * Two-argument callable whose three constructors each fix a branch and store differently typed
 * values in the shared Object fields item, navigator and state, which invoke casts back per
 * branch. Branch 0 forwards to ForumScreens.TopicTabRow, branch 1 to
 * LotteryScreenUtils.LotteryResultItem, and branch 2 builds an image request for a message
 * author's face at the size held in position and attaches an ActionLambda to it. Each branch casts
 * the first argument to R.l_2 and the second to Integer, so callers must pass those types.
 */
package app.forum.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.forum.MainViewModel2;
import app.forum.SignInViewModel;

import app.lottery.LotteryScreenUtils;

import java.util.List;

import net.ralvaren.room.model.LotteryLog;
import net.ralvaren.room.model.Message;

public final class MessageItemComposable implements A2.e_2 {
    /**
     * Picks the invoke case; each constructor writes its own constant here, so it is never passed
     * in by a caller.
     */
    public final int branch;
    public final Object item;
    public final Object navigator;
    public final Object state;
    /**
     * Its meaning depends on branch: the tab position for 0, a value combined into flags for 1,
     * and the image size for 2.
     */
    public final int position;

    public MessageItemComposable(int position, androidx.compose.ui.Modifier item, List navigator,
                                kotlin.jvm.functions.Function1 state, int extra) {
        this.branch = 0;
        this.position = position;
        this.item = item;
        this.navigator = navigator;
        this.state = state;
    }

    /**
     * The argument order differs from the fields: state holds the MainViewModel2 and navigator
     * holds the y1.s_2.
     */
    public MessageItemComposable(int position, MainViewModel2 state,
                                LotteryLog item, y1.s_2 navigator) {
        this.branch = 1;
        this.item = item;
        this.navigator = navigator;
        this.state = state;
        this.position = position;
    }

    /**
     * Here navigator holds the SignInViewModel and state holds the y1.s_2, which invoke reads back
     * under swapped local names.
     */
    public MessageItemComposable(Message item, int position,
                                SignInViewModel navigator, y1.s_2 state) {
        this.branch = 2;
        this.item = item;
        this.position = position;
        this.navigator = navigator;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (branch) {
            case 0: {
                androidx.compose.ui.Modifier item = (androidx.compose.ui.Modifier) this.item;
                List navigator = (List) this.navigator;
                kotlin.jvm.functions.Function1 state = (kotlin.jvm.functions.Function1) this.state;
                R.l_2 composer = (R.l_2) p1;
                ((Integer) p2).getClass();
                int i = R.b_2.A(385);
                ForumScreens.TopicTabRow(this.position, item, navigator, state, composer, i);
                break;
            }
            case 1: {
                LotteryLog item = (LotteryLog) this.item;
                y1.s_2 navigator = (y1.s_2) this.navigator;
                MainViewModel2 state = (MainViewModel2) this.state;
                R.l_2 composer = (R.l_2) p1;
                ((Integer) p2).intValue();
                LotteryScreenUtils.LotteryResultItem(item, navigator, state, composer,
                        R.b_2.A(this.position | 1));
                break;
            }
            default: {
                Message item = (Message) this.item;
                SignInViewModel viewModel = (SignInViewModel) this.navigator;
                y1.s_2 navigator = (y1.s_2) this.state;
                R.l_2 composer = (R.l_2) p1;
                int intValue = (Integer) p2;
                // Only the low two bits decide: an incoming 2 or 6 gives false, while 0, 1 or 3
                // give true; the low bit alone is passed on separately.
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                R.p_2 p = (R.p_2) composer;
                if (p.O(flags, shouldCompose)) {
                    // Avatar url carries the user id as a query parameter
                    String url = item.getFace() + "?u=" + item.getUid();
                    f2.d_2 builder = new f2.d_2(
                            (Context) p.k(AndroidCompositionLocals_androidKt.getLocalContext()));
                    builder.setC(url);
                    // The same position value feeds both f2.i_2 calls on the builder.
                    int size = this.position;
                    f2.i_2.c(builder, size);
                    f2.i_2.a(builder, size);
                    coil3.request.ImageRequest request = builder.a();
                    coil3.ImageLoader source = viewModel.sharedViewModel.getApi();
                    float side = 50;
                    androidx.compose.ui.Modifier modifier = t0.c_2.o(
                            androidx.compose.foundation.layout.c_2.l(d0.o_2.b, side, side),
                            D.e_2.a);
                    // The p.i results are joined with a non-short-circuit OR, so all three are
                    // checked; a new ActionLambda is built only when one reports a change or p.L
                    // returns R.k_2.a, otherwise the stored one is reused.
                    boolean changed = p.i(viewModel) | p.i(item) | p.i(navigator);
                    Object lambda = p.L();
                    if (changed || lambda == R.k_2.a) {
                        lambda = new ActionLambda(viewModel, item, navigator, 10);
                        p.h0(lambda);
                    }
                    // The lambda is cast to Function0 and passed with the sized modifier into
                    // androidx.compose.foundation.a_2.d, whose result becomes the fourth argument
                    // of S1.l_2.c.
                    S1.l_2.c(request, null, source,
                            androidx.compose.foundation.a_2.d(modifier, false, null, (kotlin.jvm.functions.Function0) lambda, 7),
                            z0.i_2.a, p, 12582960, 0, 3952);
                } else {
                    p.R();
                }
                return l2.n_2.a;
            }
        }
        return l2.n_2.a;
    }
}
