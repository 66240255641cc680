// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement,
// alignment, composer, changed).
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Forwards to ColumnKt.columnMeasurePolicy, passing the composer through R.p_2.u.
 */
public final class q_2 {
    private q_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Object composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, R.p_2.u(composer), changed);
    }
}
