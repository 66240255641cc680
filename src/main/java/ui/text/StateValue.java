/*
 * Always yields the Boolean fixed at construction, so anything reading this State never sees a
 * change.
 */
package ui.text;

import androidx.compose.runtime.State;

public final class StateValue implements State {
    public final boolean value;

    public StateValue(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
