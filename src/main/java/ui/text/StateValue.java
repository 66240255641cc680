package ui.text;

import R.X0_2;

/**
 * Wraps a fixed boolean and returns it boxed on every read.
 */
public final class StateValue implements X0_2 {
    public final boolean value;

    public StateValue(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
