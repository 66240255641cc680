/*
 * Composable lambda with two shapes, chosen by constructor. Kind 0 holds a navigator, a
 * MainViewModel2, a LotteryLog, an index and an MTopicsRecommend, and renders
 * LotteryScreenUtils.LotteryHomeContent. Kind 1 reuses the same Object fields for an app bar's
 * title, Function3, Function0 and Modifier plus two ints, and returns whatever
 * ComposeToolKt.invokeAppBar returns. Invoke casts each field back to its kind's type, so each
 * must hold what its constructor put there.
 */
package app.home2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import R.l_2;

import app.forum.MainViewModel2;

import androidx.compose.ui.Modifier;

import y1.s_2;

import kotlin.Unit;

import net.ralvaren.room.model.LotteryLog;
import net.ralvaren.room.model.master.MTopicsRecommend;
import net.ralvaren.tool.ComposeToolKt;

import app.lottery.LotteryScreenUtils;

public final class ScreenContentLambda implements Function2 {
    public final /* synthetic */ int flags;
    public final /* synthetic */ int index;
    public final /* synthetic */ Object item;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object navigator;
    public final /* synthetic */ Object state;
    public final /* synthetic */ Object topic;

    public /* synthetic */ ScreenContentLambda(s_2 navigator, MainViewModel2 viewModel, LotteryLog lotteryLog, int i7, MTopicsRecommend mTopicsRecommend, int i8) {
        this.kind = 0;
        this.navigator = navigator;
        this.state = viewModel;
        this.item = lotteryLog;
        this.index = i7;
        this.topic = mTopicsRecommend;
        this.flags = i8;
    }

    public /* synthetic */ ScreenContentLambda(String str, kotlin.jvm.functions.Function3 function3, Function0 function0, Modifier modifier, int i7, int i8) {
        this.kind = 1;
        this.navigator = str;
        this.state = function3;
        this.item = function0;
        this.topic = modifier;
        this.index = i7;
        this.flags = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                s_2 navigator = (s_2) this.navigator;
                MainViewModel2 state = (MainViewModel2) this.state;
                LotteryLog item = (LotteryLog) this.item;
                MTopicsRecommend topic = (MTopicsRecommend) this.topic;
                l_2 composer = (l_2) obj;
                // Kind 0 ignores the second argument and passes R.b_2.A of flags with bit 0 set;
                // flags 6 becomes R.b_2.A(7).
                int changed = R.b_2.A(this.flags | 1);
                LotteryScreenUtils.LotteryHomeContent(navigator, state, item, this.index, topic, composer, changed);
                return Unit.INSTANCE;
            default:
                String title = (String) this.navigator;
                kotlin.jvm.functions.Function3 onNavigateBack = (kotlin.jvm.functions.Function3) this.state;
                Function0 onNavigateLogout = (Function0) this.item;
                Modifier modifier = (Modifier) this.topic;
                l_2 composer2 = (l_2) obj;
                // Kind 1 unboxes the second argument as an Integer, so it must be non-null, and
                // passes it through unchanged as the last argument.
                int flags = (Integer) obj2;
                // The index and flags fields are forwarded as plain ints ahead of the composer.
                int arg0 = this.index;
                int arg1 = this.flags;
                return ComposeToolKt.invokeAppBar(title, onNavigateBack, onNavigateLogout, modifier, arg0, arg1, composer2, flags);
        }
    }
}
