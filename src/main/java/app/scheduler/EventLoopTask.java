/*
 * Runnable with two behaviours, fixed by which constructor built it. Mode 0 passes a
 * DispatchedTask to a Dispatcher. Mode 1 drains Runnables from a P2.h_2 target: it runs the
 * current task, then fetches the next one with K(), until K() returns null. The mutable task field
 * holds the loop's position, so an instance handed back mid-drain resumes at the task it fetched
 * last.
 */
package app.scheduler;

public final class EventLoopTask implements Runnable {
    public final int mode;
    public Object task;
    public final Object target;

    public EventLoopTask(P2.h_2 target, Runnable task) {
        this.mode = 1;
        this.target = target;
        this.task = task;
    }

    public EventLoopTask(DispatchedTask task, Dispatcher target) {
        this.mode = 0;
        this.task = task;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.mode == 0) {
            ((Dispatcher) this.target).execute((DispatchedTask) this.task);
            return;
        }
        try {
            int i = 0;
            while (true) {
                try {
                    ((Runnable) this.task).run();
                } catch (Throwable th) {
                    // A failing task is reported through handleUncaught, and the loop then goes on
                    // to the next task.
                    CoroutineBuildersKt.handleUncaught(th, p2.i_2.d);
                }
                Runnable next = ((P2.h_2) this.target).K();
                if (next == null) {
                    return;
                }
                this.task = next;
                // After 16 tasks in a row, hand the rest back to the dispatcher if it wants it
                if (++i >= 16) {
                    P2.h_2 eventLoopImpl = (P2.h_2) this.target;
                    // Here i counts fetched tasks, so this check runs from the 16th fetch on, on
                    // every later fetch. If it passes, this instance is handed over via P2.b_2.i
                    // and the loop exits; otherwise draining continues.
                    if (P2.b_2.j(eventLoopImpl.g, eventLoopImpl)) {
                        P2.h_2 eventLoopImpl2 = (P2.h_2) this.target;
                        P2.b_2.i(eventLoopImpl2.g, eventLoopImpl2, this);
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            // Anything that escapes the loop decrements counter k while holding lock j, then is
            // rethrown.
            P2.h_2 eventLoopImpl3 = (P2.h_2) this.target;
            synchronized (eventLoopImpl3.j) {
                P2.h_2.k.decrementAndGet(eventLoopImpl3);
            }
            throw th;
        }
    }
}
