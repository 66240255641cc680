/*
 * Adapts an AutoCloseable into a one-argument Kotlin function: when it is invoked with a
 * Throwable, it closes the resource and returns Unit.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CloseOnFailure implements Function1 {
    public final AutoCloseable resource;
    public final kotlinx.coroutines.DisposableHandle scheduler;

    public CloseOnFailure(AutoCloseable resource, kotlinx.coroutines.DisposableHandle scheduler) {
        this.resource = resource;
        this.scheduler = scheduler;
    }

    // Cancellation handler: closes the resource and ignores any failure while doing so.
    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException for a non-Throwable argument, before close is
        // attempted.
        Throwable ex = (Throwable) object;
        try {
            resource.close();
        } catch (Throwable ex2) {
        }
        return Unit.INSTANCE;
    }
}
