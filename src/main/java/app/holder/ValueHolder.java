/*
 * Wraps a FlowState; of the constructor arguments, only the state is stored.
 */
package app.holder;

import app.nav.ValueFactory;

import app.flow.FlowState;

public final class ValueHolder {
    public final FlowState state;

    public ValueHolder(FlowState state, ValueFactory factory) {
        this.state = state;
    }
}
