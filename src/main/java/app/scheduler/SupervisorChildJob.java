/*
 * P2.q_2 built from a continuation and a context, whose childCancelled returns false for every
 * cause.
 */
package app.scheduler;

public final class SupervisorChildJob extends P2.q_2 {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public SupervisorChildJob(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        super(continuation, context);
    }
}
