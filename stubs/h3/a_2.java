// Stand-in for R8-merged Kotlin statics under a minified name: I = kotlin.ResultKt.throwOnFailure,
// H = CollectionsKt.throwIndexOverflow, w = CollectionsKt.getLastIndex, J = CollectionsKt.toList,
// e = androidx.compose.ui.input.key.Key(nativeKeyCode), p = kotlin.ResultKt.createFailure,
// t = NavDestination.hierarchy. Its readable twin h3.ResultKt names this class.
package h3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {}

    public static void I(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void H() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int w(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static <T> List<T> J(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static Object p(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static kotlin.sequences.Sequence<androidx.navigation.NavDestination> t(androidx.navigation.NavDestination destination) {
        return androidx.navigation.NavDestination.Companion.getHierarchy(destination);
    }

    public static long e(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }
}
