// Stand-in for kotlin.collections.EmptyList under its minified name (d = the instance).
package m2;

public final class q_2 {
    public static final java.util.List d = kotlin.collections.CollectionsKt.emptyList();

    private q_2() {}
}
