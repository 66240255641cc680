/*
 * Coroutine that, when run, passes its continuation to checkCancelled, then cancels itself with a
 * TimeoutCancellationException stating the configured milliseconds.
 */
package app.scheduler;

public final class TimeoutCoroutine extends P2.q_2 implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, r2.c_2 continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        // For timeMillis 500, the base name gets "(timeMillis=500)" appended.
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override
    public final void run() {
        CoroutineBuildersKt.checkCancelled(this.uCont);
        String message = "Timed out waiting for " + this.timeMillis + " ms";
        cancel(new kotlinx.coroutines.TimeoutCancellationException(message, this));
    }
}
