/*
 * No-argument click handler holding a row's enabled and selected flags, its label, a Context, its
 * index and an onClick callback. The stored type chooses which of two grid-row handlers gets these
 * six values.
 */
package net.ralvaren.tool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

public final class DialogToolSupplier implements Function0 {
    // Selects which click handler invoke() calls
    public final int type;
    public final boolean enabled;
    public final Function1 onClick;
    public final String label;
    public final boolean selected;
    public final Context context;
    public final int index;

    public DialogToolSupplier(boolean enabled, Function1 onClick, String label, boolean selected, Context context, int index, int type) {
        this.type = type;
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.selected = selected;
        this.context = context;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Type 0 calls gridRowClick. Any other value, not only 1, calls gridRowClickSecond, and
        // both receive the same six arguments in the same order.
        switch (this.type) {
            case 0:
                return DialogToolKt.gridRowClick(this.enabled, this.onClick, this.label, this.selected, this.context, this.index);
            default:
                return DialogToolKt.gridRowClickSecond(this.enabled, this.onClick, this.label, this.selected, this.context, this.index);
        }
    }
}
