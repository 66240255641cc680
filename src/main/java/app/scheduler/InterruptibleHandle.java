/*
 * Job node that interrupts the thread which created it when its job is cancelled, unless it was
 * disposed first. Both interruptOnCancel and markDisposed compete with a compare-and-set out of
 * state 0, and whichever leaves 0 first wins. markDisposed spins while an interrupt is in flight,
 * so it never returns before that interrupt has been delivered.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// States: 0 = pending, 1 = disposed, 2 = interrupting, 3 = interrupted
public final class InterruptibleHandle extends JobNode {
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(InterruptibleHandle.class,
            "_state$volatile");
    private volatile int _state$volatile;
    public kotlinx.coroutines.DisposableHandle handle;
    /**
     * Captured when the node is constructed, so the creating thread is the one that gets
     * interrupted.
     */
    public final Thread thread = Thread.currentThread();

    public static void illegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final boolean isInterruptible() {
        return true;
    }

    @Override
    public final void interruptOnCancel(Throwable cause) {
        int state;
        do {
            state = stateUpdater.get(this);
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    illegalState(state);
                }
                return;
            }
        } while (!stateUpdater.compareAndSet(this, state, 2));
        this.thread.interrupt();
        // State 3 is set only after interrupt() returns, which releases any markDisposed call
        // spinning on state 2.
        stateUpdater.set(this, 3);
    }

    public final void markDisposed() {
        while (true) {
            int state = stateUpdater.get(this);
            if (state != 0) {
                if (state != 2) {
                    if (state != 3) {
                        illegalState(state);
                    }
                    // The interrupt has already happened, so the current thread's pending
                    // interrupt flag is cleared here.
                    Thread.interrupted();
                    return;
                }
                // an interrupt is in progress; wait for it to finish
                continue;
            }
            // Moving from 0 to 1 shuts out any later interrupt; the handle is disposed only if one
            // was set.
            if (stateUpdater.compareAndSet(this, state, 1)) {
                kotlinx.coroutines.DisposableHandle handle = this.handle;
                if (handle != null) {
                    handle.dispose();
                }
                return;
            }
        }
    }
}
