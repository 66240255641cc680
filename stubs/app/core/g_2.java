// Stand-in for kotlin.collections.AbstractList.Companion under a minified name:
// q = checkRangeIndexes(fromIndex, toIndex, size), n = checkElementIndex(index, size).
package app.core;

public final class g_2 {
    private g_2() {}

    public static void q(int fromIndex, int toIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    public static void n(int index, int size) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }
}
