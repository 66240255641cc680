/*
 * Pairs a Compose MutableState for the font family with an A1.b_2 object, both fixed at
 * construction.
 */
package ui.text;

import androidx.compose.runtime.MutableState;

public final class ResolvedStyle {
    public final MutableState fontFamily;
    public final A1.b_2 paint;

    public ResolvedStyle(MutableState fontFamily, A1.b_2 paint) {
        this.fontFamily = fontFamily;
        this.paint = paint;
    }
}
