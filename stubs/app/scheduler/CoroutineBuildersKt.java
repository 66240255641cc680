// Stand-in for kotlinx.coroutines statics under an invented name: handleUncaught(e, context) is
// CoroutineExceptionHandlerKt.handleCoroutineException(context, e), checkCancelled(continuation)
// is JobKt.ensureActive(continuation's context). Its launch callers use K2.z_2.u.
package app.scheduler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {}

    public static void handleUncaught(Throwable exception, CoroutineContext context) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static void checkCancelled(Continuation continuation) {
        kotlinx.coroutines.JobKt.ensureActive(continuation.getContext());
    }
}
