// Stand-in for kotlinx.coroutines.internal.ThreadState (package-private there) under its minified
// name: a = context, b = saved values, c = elements, d = next index.
package P2;

public final class y_2 {
    public final kotlin.coroutines.CoroutineContext a;
    public final Object[] b;
    public final kotlinx.coroutines.ThreadContextElement[] c;
    public int d;

    public y_2(kotlin.coroutines.CoroutineContext context, int n) {
        a = context;
        b = new Object[n];
        c = new kotlinx.coroutines.ThreadContextElement[n];
    }
}
