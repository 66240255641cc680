package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按 {@code value} 把两个状态之一设为 true。
 */
public final class FlagSetter implements Function0 {
    public final boolean value;
    public final R.a0_2 first;
    public final R.a0_2 second;

    public FlagSetter(boolean value,
                      R.a0_2 first,
                      R.a0_2 second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Only one state is written. The other keeps its value, so both can be true after separate
        // calls.
        if (this.value) {
            this.first.setValue(Boolean.TRUE);
        } else {
            this.second.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
