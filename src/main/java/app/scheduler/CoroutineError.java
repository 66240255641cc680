/*
 * Unchecked Error subclass that carries a message and can also carry an underlying cause.
 */
package app.scheduler;

public final class CoroutineError extends Error {
    public CoroutineError(String message) {
        super(message);
    }

    public CoroutineError(String message, Throwable cause) {
        super(message, cause);
    }
}
