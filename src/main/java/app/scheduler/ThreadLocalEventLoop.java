/*
 * Gives each thread one EventLoop, created lazily. The first call on a thread builds a
 * BlockingEventLoop bound to that thread, and later calls return the same instance.
 */
package app.scheduler;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadLocalEventLoop {
    public static final ThreadLocal<EventLoop> eventLoopLocal = new ThreadLocal<>();

    public static EventLoop currentEventLoop() {
        ThreadLocal<EventLoop> threadLocal = eventLoopLocal;
        EventLoop eventLoop = threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new BlockingEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
