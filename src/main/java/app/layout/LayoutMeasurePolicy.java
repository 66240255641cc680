/*
 * Measures children stacked on top of each other. The measure method b gives every child the same
 * constraints and reports the largest width and the largest height as the layout size. It also
 * stores that size in a shared SizeState. The intrinsic methods a, c, d and e each return the
 * maximum of one intrinsic query over the children, or 0 when there are none.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;

import z0.V_2;

public final class LayoutMeasurePolicy implements z0.H_2 {
    public final SizeState sizeState;
    /**
     * Set to true after the first measure pass where p() held, and never reset in this class.
     */
    public boolean sizeSet;

    public LayoutMeasurePolicy(SizeState sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public final int a(z0.m_2 scope, List measurables, int i) {
        if (measurables.isEmpty()) return 0;
        // Starts from the first child's value and takes the maximum over indices 1 through the
        // bound from h3.a_2.w. If that bound is 2 and the children report 10, 30 and 20, the
        // result is 30.
        int w = ((z0.G_2) measurables.get(0)).c0(i); int ww = h3.a_2.w(measurables);
        int last = ww; int index = 1; if (index <= ww) { while (true) { int ww2 = ((z0.G_2) measurables.get(index)).c0(i); if (ww2 > w) w = ww2; if (index == last) break; index++; } }
        return w;
    }

    @Override
    public final z0.I_2 b(z0.J measureScope, List measurables, long constraints) {
        var listMeasure = new ArrayList<V_2>(measurables.size()); int mw = 0, mh = 0; int measurablesSize = measurables.size();
        // Each child is measured once with the incoming constraints, and widths and heights are
        // maximised separately, so children of 40x10 and 20x30 give a 40x30 layout.
        int i = 0; while (i < measurablesSize) { z0.G_2 measurable = (z0.G_2) measurables.get(i); V_2 placeable = measurable.a(constraints); mw = Math.max(mw, placeable.d); mh = Math.max(mh, placeable.e); listMeasure.add(placeable); i++; }
        // When p() is true the size is always written and sizeSet is latched. Otherwise it is
        // written only until that latch, so later passes where p() is false leave the stored size
        // alone. Width goes in the high 32 bits and height in the low 32 bits, so 40x30 packs to
        // (40<<32)|30.
        if (measureScope.p()) { sizeSet = true; androidx.compose.runtime.MutableState state = sizeState.sizeState; Y0.l_2 mh2 = new Y0.l_2((0xffffffffL & mh) | ((long) mw << 32)); state.setValue(mh2); } else if (!sizeSet) { sizeState.sizeState.setValue(new Y0.l_2((0xffffffffL & mh) | ((long) mw << 32))); }
        // The placement block receives the placeables in the same order as the measurables.
        A.C_2 placementBlock = new A.C_2(6, listMeasure);
        return measureScope.k(mw, mh, m2.r_2.d, placementBlock);
    }

    @Override
    public final int c(z0.m_2 scope, List measurables, int i) {
        if (measurables.isEmpty()) return 0;
        // Uses the same maximum scan as a, with the b query on each child.
        int w = ((z0.G_2) measurables.get(0)).b(i); int ww = h3.a_2.w(measurables); int last = ww, index = 1;
        if (1 <= ww) { while (true) { int ww2 = ((z0.G_2) measurables.get(index)).b(i); if (ww2 > w) w = ww2; if (index == last) break; index++; } }
        return w;
    }

    @Override
    public final int d(z0.m_2 scope, List measurables, int i) {
        if (measurables.isEmpty()) return 0;
        int w = ((z0.G_2) measurables.get(0)).S(i); int ww = h3.a_2.w(measurables); int last = ww, index = 1;
        if (1 <= ww) { while (true) { int ww2 = ((z0.G_2) measurables.get(index)).S(i); if (ww2 > w) w = ww2; if (index == last) break; index++; } }
        return w;
    }

    @Override
    public final int e(z0.m_2 scope, List measurables, int i) {
        if (measurables.isEmpty()) return 0;
        int w = ((z0.G_2) measurables.get(0)).a0(i); int ww = h3.a_2.w(measurables); int last = ww, index = 1;
        if (1 <= ww) { while (true) { int ww2 = ((z0.G_2) measurables.get(index)).a0(i); if (ww2 > w) w = ww2; if (index == last) break; index++; } }
        return w;
    }
}
