package app.scheduler;

public interface ContextProvider {
    /**
     * Returns the coroutine context of the implementer.
     */
    kotlin.coroutines.CoroutineContext getContext();
}
