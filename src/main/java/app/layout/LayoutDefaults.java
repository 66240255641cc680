/*
 * Builds static defaults once in the class initializer: a D0 pairing the forward and reverse
 * SpecKeys, and three SpringSpecs from o.d_2.p. Two factories wrap a caller's FiniteAnimationSpec
 * in a SpecData for horizontal or vertical use.
 */
package app.layout;

import androidx.compose.animation.core.FiniteAnimationSpec;
import o.D0;
import o.E0_2;
import androidx.compose.animation.core.SpringSpec;

public abstract class LayoutDefaults {
    public static final D0 specPair;
    public static final SpringSpec floatSpec;
    public static final SpringSpec offsetSpec;
    public static final SpringSpec sizeSpec;

    static {
        SpecKey forward = SpecKey.forward;
        SpecKey reverse = SpecKey.reverse;
        D0 defaultPair = E0_2.a;
        specPair = new D0(forward, reverse);
        floatSpec = o.d_2.p(5, null);
        // Puts 1 in both the high and the low 32 bits, giving 0x0000000100000001, which serves as
        // the value for both the offset and the size spec.
        long packed = ((long) 1 << 32) | ((long) 1 & 0xFFFFFFFFl);
        offsetSpec = o.d_2.p(1, new Y0.j_2(packed));
        sizeSpec = o.d_2.p(1, new Y0.l_2(packed));
    }

    public static HorizontalSpec createHorizontalSpec(FiniteAnimationSpec passthrough) {
        // Both factories build the same SpecData with 62 and two nulls; they differ only in the
        // wrapper type.
        return new HorizontalSpec(new SpecData(new SpecSourceImpl(passthrough), null, null, 62));
    }

    public static VerticalSpec createVerticalSpec(FiniteAnimationSpec passthrough) {
        return new VerticalSpec(new SpecData(new SpecSourceImpl(passthrough), null, null, 62));
    }
}
