/*
 * Holds one mutable state, which starts as a Y0.l_2 wrapping 0 and is written by
 * LayoutMeasurePolicy with the packed width and height.
 */
package app.layout;

import androidx.compose.runtime.MutableState;

public final class SizeState implements StateSource {
    public final MutableState sizeState = R.b_2.t(new Y0.l_2(0L));
}
