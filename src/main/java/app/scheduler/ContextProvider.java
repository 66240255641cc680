package app.scheduler;

public interface ContextProvider {
    /**
     * Returns the kotlin.coroutines.CoroutineContext context of the implementer.
     */
    kotlin.coroutines.CoroutineContext getContext();
}
