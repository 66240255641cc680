/*
 * Zero-argument callback that either writes a number into its MutableIntState or hands that state
 * to a DialogToolKt function, depending on kind.
 */
package app.home2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableIntState;

import net.ralvaren.tool.DialogToolKt;

import kotlin.Unit;

public final class DialogCallback implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ MutableIntState state;

    public /* synthetic */ DialogCallback(MutableIntState countdownState, int i7) {
        this.kind = i7;
        this.state = countdownState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 store kind plus one, so kind 2 writes 3 and returns Unit. Kinds 5 and 6,
        // and any higher kind, pass the state to DialogToolKt and return that call's result
        // instead of Unit.
        switch (this.kind) {
            case 0:
                ((MutableIntState)this.state).setIntValue(1);
                return Unit.INSTANCE;
            case 1:
                ((MutableIntState)this.state).setIntValue(2);
                return Unit.INSTANCE;
            case 2:
                ((MutableIntState)this.state).setIntValue(3);
                return Unit.INSTANCE;
            case 3:
                ((MutableIntState)this.state).setIntValue(4);
                return Unit.INSTANCE;
            case 4:
                ((MutableIntState)this.state).setIntValue(5);
                return Unit.INSTANCE;
            case 5:
                MutableIntState counterState = this.state;
                return DialogToolKt.runMasterPublishTopicAction(counterState);
            case 6:
                return DialogToolKt.selectVisibilityMode(this.state);
            // Every kind above 6 lands here.
            default:
                return DialogToolKt.applyVisibilityMode(this.state);
        }
    }
}
