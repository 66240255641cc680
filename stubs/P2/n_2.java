// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its minified name: a = the
// main dispatcher it loads (Dispatchers.Main), as an L2.f.
package P2;

public final class n_2 {
    public static final L2.f a = new L2.f(kotlinx.coroutines.Dispatchers.getMain());

    private n_2() {}
}
