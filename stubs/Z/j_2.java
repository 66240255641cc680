// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt: d(key, block, composer) =
// rememberComposableLambda(key, tracked = true, block, composer).
package Z;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class j_2 {
    private j_2() {}

    /** The readable name of the twin composables.ComposableLambdaHolder. */
    public static ComposableLambda composableLambda(int key, Object block, Object composer) { return d(key, block, composer); }

    public static ComposableLambda d(int key, Object block, Object composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new d_2.Block(block), R.p_2.u(composer), 0);
    }
}
