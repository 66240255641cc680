package ui.text;

import R.j0_2;

/**
 * Immutable pair of a font family and a paint.
 */
public final class ResolvedStyle {
    public final j0_2 fontFamily;
    public final A1.b_2 paint;

    public ResolvedStyle(j0_2 fontFamily, A1.b_2 paint) {
        this.fontFamily = fontFamily;
        this.paint = paint;
    }
}
