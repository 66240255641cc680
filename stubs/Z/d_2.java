// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl, made as (key, block,
// tracked): a real ComposableLambda whose block hands the files' lambda an R.p_2 composer.
package Z;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionBase;

/**
 * Only calls with up to three arguments before the composer and changed flags are handled, while
 * the runtime's ComposableLambda also takes much longer argument lists.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 implements Function2, Function3, Function4, Function5, FunctionBase {
    public final ComposableLambda lambda;
    private final Object block;

    /** The arity Kotlin's function-type casts read: that of the files' lambda. */
    @Override public int getArity() { return arity(block); }

    static int arity(Object b) {
        if (b instanceof FunctionBase) return ((FunctionBase) b).getArity();
        return b instanceof Function5 ? 5 : b instanceof Function4 ? 4 : b instanceof Function3 ? 3 : 2;
    }

    public d_2(int key, Object block, boolean tracked) {
        this.block = block;
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block));
    }

    // The composer may be an R.p_2 wrapper, which is unwrapped first, and the changed flags may be
    // any boxed Number, unlike the runtime's lambda, which takes only its own Composer and an Int.
    public Object invoke(Object c, Object ch) { return lambda.invoke(R.p_2.u(c), ((Number) ch).intValue()); }
    public Object invoke(Object a, Object c, Object ch) { return lambda.invoke(a, R.p_2.u(c), ((Number) ch).intValue()); }
    public Object invoke(Object a, Object b, Object c, Object ch) { return lambda.invoke(a, b, R.p_2.u(c), ((Number) ch).intValue()); }
    public Object invoke(Object a, Object b, Object d, Object c, Object ch) {
        return lambda.invoke(a, b, d, R.p_2.u(c), ((Number) ch).intValue());
    }

    /** The block under a runtime lambda: wraps the runtime's composer before calling the files. */
    public static final class Block implements Function2, Function3, Function4, Function5, FunctionBase {
        public final Object block;

        @Override public int getArity() { return arity(block); }

        public Block(Object block) { this.block = block; }

        private Object c(Object c) {
            return block instanceof ComposableLambda || block instanceof d_2 || takesComposer(block) ? c : R.p_2.w(c);
        }

        /** A Kotlin class implementing a composable function type takes the runtime's Composer. */
        private static boolean takesComposer(Object b) {
            for (java.lang.reflect.Method m : b.getClass().getMethods()) {
                if (m.getName().equals("invoke") && java.util.Arrays.asList(m.getParameterTypes()).contains(Composer.class)) return true;
            }
            return false;
        }

        public Object invoke(Object c, Object ch) { return ((Function2) block).invoke(c(c), ch); }
        public Object invoke(Object a, Object c, Object ch) { return ((Function3) block).invoke(a, c(c), ch); }
        public Object invoke(Object a, Object b, Object c, Object ch) {
            return ((Function4) block).invoke(a, b, c(c), ch);
        }
        public Object invoke(Object a, Object b, Object d, Object c, Object ch) {
            return ((Function5) block).invoke(a, b, d, c(c), ch);
        }

        @Override public boolean equals(Object o) { return o instanceof Block && ((Block) o).block == block; }
        @Override public int hashCode() { return System.identityHashCode(block); }
    }
}
