/*
 * Draws the stored text through O.p2_2.b in one of four colors chosen by colorIndex modulo 4. Both
 * branch cases run the same steps, guarded by p.O; when it returns false, p.R is called instead.
 */
package app.forum.ui;

import O.p2_2;

public final class ToastColorComposable implements A2.e_2 {
    public final int branch;
    public final String text;
    public final int colorIndex;

    public ToastColorComposable(String text, int colorIndex, int branch) {
        this.branch = branch;
        this.text = text;
        this.colorIndex = colorIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.branch) {
            case 0: {
                R.l_2 composer = (R.l_2) p1;
                int intValue = (Integer) p2;
                // Only the low two bits decide: an incoming 2 gives false, while 0, 1 and 3 give
                // true.
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                R.p_2 p = (R.p_2) composer;
                if (p.O(flags, shouldCompose)) {
                    // One of four text colors, cycled by index
                    int i1 = this.colorIndex % 4;
                    long colorValue;
                    if (i1 != 1) {
                        if (i1 != 2) {
                            // Index 4 gives remainder 0 and lands here with index 0, while index 7
                            // gives 3 and takes the other constant.
                            colorValue = i1 != 3 ? 4291177774L : 4283788079L;
                        } else {
                            colorValue = 4281300411L;
                        }
                    } else {
                        colorValue = 4294937600L;
                    }
                    // The raw long passes through k0.B_2.d before it is used as the color
                    // argument.
                    long color = k0.B_2.d(colorValue);
                    String text = this.text;
                    p2_2.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, p, 0, 0, 131066);
                } else {
                    p.R();
                }
                break;
            }
            default: {
                R.l_2 composer = (R.l_2) p1;
                int intValue = (Integer) p2;
                boolean shouldCompose = (intValue & 3) != 2;
                int flags = intValue & 1;
                R.p_2 p = (R.p_2) composer;
                if (p.O(flags, shouldCompose)) {
                    // Same color choice as case 0, so the branch value does not change what is
                    // drawn.
                    int i1 = this.colorIndex % 4;
                    long colorValue;
                    if (i1 != 1) {
                        if (i1 != 2) {
                            colorValue = i1 != 3 ? 4291177774L : 4283788079L;
                        } else {
                            colorValue = 4281300411L;
                        }
                    } else {
                        colorValue = 4294937600L;
                    }
                    long color = k0.B_2.d(colorValue);
                    String text = this.text;
                    p2_2.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, p, 0, 0, 131066);
                } else {
                    p.R();
                }
                break;
            }
        }
        return l2.n_2.a;
    }
}
