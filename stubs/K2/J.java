// Stand-in for kotlinx.coroutines.Dispatchers under a minified name: a = Dispatchers.Default.
package K2;

public final class J {
    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();

    private J() {}
}
