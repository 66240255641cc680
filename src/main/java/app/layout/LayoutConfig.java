/*
 * An immutable bundle of horizontal and vertical specs, alignment and spacing; the constructor
 * wraps the float spacing in a new f0_2.
 */
package app.layout;

import R.f0_2;

public final class LayoutConfig {
    public final Alignment alignment;
    public final HorizontalSpec horizontal;
    public final f0_2 spacing;
    public final VerticalSpec vertical;

    public LayoutConfig(HorizontalSpec horizontalSpec, VerticalSpec verticalSpec, float spacing, Alignment alignment) {
        this.horizontal = horizontalSpec;
        this.vertical = verticalSpec;
        this.spacing = new f0_2(spacing);
        this.alignment = alignment;
    }
}
