// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment,
// composer, changed).
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Both methods reach RowKt.rowMeasurePolicy, and the composer passes through R.p_2.u first.
 */
public final class f0_2 {
    private f0_2() {}

    /** The readable name of the twins layout.RowPolicies and app.layout.LayoutNodeFactory. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return a(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Object composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, R.p_2.u(composer), changed);
    }
}
