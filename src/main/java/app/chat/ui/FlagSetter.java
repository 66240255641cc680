/*
 * Sets first to true when value is true and second to true otherwise. Neither state is ever set
 * back to false here, so this action alone never clears them.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按 {@code value} 把两个状态之一设为 true。
 */
public final class FlagSetter implements Function0 {
    public final boolean value;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;

    public FlagSetter(boolean value,
                      androidx.compose.runtime.MutableState first,
                      androidx.compose.runtime.MutableState second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        if (this.value) {
            this.first.setValue(Boolean.TRUE);
        } else {
            this.second.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
