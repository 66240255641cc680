// Stand-in for kotlin.collections.EmptyMap under its minified name (d = the instance).
package m2;

public final class r_2 {
    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();

    private r_2() {}
}
