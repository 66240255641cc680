package app.home2;

import kotlin.jvm.functions.Function0;

import R.Y_2;
import R.g0_2;

import net.ralvaren.tool.DialogToolKt;

import kotlin.Unit;

/**
 * Kinds 0 to 4 write 1 to 5 into the state. Kind 5 runs the publish action, kind 6 selects the
 * visibility mode, and any other kind applies it.
 */
public final class DialogCallback implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Y_2 state;

    public /* synthetic */ DialogCallback(Y_2 countdownState, int i7) {
        this.kind = i7;
        this.state = countdownState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((g0_2)this.state).h(1);
                return Unit.INSTANCE;
            case 1:
                ((g0_2)this.state).h(2);
                return Unit.INSTANCE;
            case 2:
                ((g0_2)this.state).h(3);
                return Unit.INSTANCE;
            case 3:
                ((g0_2)this.state).h(4);
                return Unit.INSTANCE;
            case 4:
                ((g0_2)this.state).h(5);
                return Unit.INSTANCE;
            case 5:
                Y_2 counterState = this.state;
                return DialogToolKt.runMasterPublishTopicAction(counterState);
            case 6:
                return DialogToolKt.selectVisibilityMode(this.state);
            default:
                return DialogToolKt.applyVisibilityMode(this.state);
        }
    }
}
