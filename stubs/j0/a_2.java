// Stand-in for kotlin.comparisons.ComparisonsKt under its minified name: j(a, b) = compareValues(a, b)
// (nulls first).
package j0;

public final class a_2 {
    private a_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int j(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
