// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name (as r2.i_2):
// the app/topics suspend blocks that extend it are real SuspendLambdas.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
