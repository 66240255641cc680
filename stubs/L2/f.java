// Stand-in for kotlinx.coroutines.android.HandlerDispatcher (Dispatchers.Main on Android) under its
// minified name: a MainCoroutineDispatcher that hands every call to the real main dispatcher (main).
package L2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class f extends MainCoroutineDispatcher {
    public final MainCoroutineDispatcher main;

    public f(MainCoroutineDispatcher main) {
        this.main = main;
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return main.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return main.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        main.dispatch(context, block);
    }
}
