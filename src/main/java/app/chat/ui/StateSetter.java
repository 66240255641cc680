/*
 * Writes one value into a single MutableState by kind: 0 and 1 write false, 2 writes an empty
 * string, and every other value writes true.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 按 {@code kind} 把状态设为 false、空字符串或 true。
 */
public final class StateSetter implements Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                // Only this kind writes a String and the others write Boolean, so the state passed
                // in must fit the kind chosen.
                state.setValue("");
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
