// Stand-in for okhttp3.internal._UtilCommonKt under its minified name: a = closeQuietly.
package g3;

public final class c_2 {
    private c_2() {}

    public static void a(java.io.Closeable closeable) {
        okhttp3.internal._UtilCommonKt.closeQuietly(closeable);
    }
}
