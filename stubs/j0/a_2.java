// Stand-in for merged statics: j(a, b) = kotlin.comparisons compareValues, e(source) = okio buffer.
package j0;

import kotlin.comparisons.ComparisonsKt;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int j(Comparable a, Comparable b) { return ComparisonsKt.compareValues(a, b); }

    public static BufferedSource e(Source source) { return Okio.buffer(source); }
}
