// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: the files'
// suspend lambdas that extend it are real SuspendLambdas.
package r2;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
