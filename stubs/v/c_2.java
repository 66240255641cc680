// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow(modifier, horizontal and
// vertical arrangement, item alignment, maxItemsInEachRow, maxLines, content, composer, changed,
// default).
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical alignment, int maxItems, int maxLines, Object content, Object composer, int changed, int def) {
        // Null modifier or alignment becomes Modifier or top here; Compose fills defaults only
        // from def's bits.
        FlowLayoutKt.FlowRow(modifier != null ? modifier : Modifier.Companion, horizontal, vertical,
                alignment != null ? alignment : Alignment.Companion.getTop(), maxItems, maxLines,
                (Function3) new Z.d_2.Block(content), R.p_2.u(composer), changed, def);
    }
}
