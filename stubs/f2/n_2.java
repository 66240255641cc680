// Stand-in for coil3.request.Options under its minified name: holds the real options; a = context.
package f2;

public final class n_2 {
    public final coil3.request.Options options;
    public final android.content.Context a;

    public n_2(coil3.request.Options options) {
        this.options = options;
        this.a = options.getContext();
    }
}
