package app.scheduler;

public interface ContextProvider {
    /**
     * Returns the p2.h_2 context of the implementer.
     */
    kotlin.coroutines.CoroutineContext getContext();
}
