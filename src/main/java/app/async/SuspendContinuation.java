/*
 * Continuation frame for a StateMachine: on resume it records the result, sets the top bit of
 * label and re-enters the machine's execute with itself as the argument.
 */
package app.async;

public final class SuspendContinuation extends r2.c_2 {
    public final StateMachine delegate;
    public StateMachine caller;
    public Object result;
    public kotlin.coroutines.CoroutineContext context;
    public int label;

    public SuspendContinuation(StateMachine stateMachine, r2.c_2 continuation) {
        super(continuation);
        this.delegate = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(this);
    }
}
