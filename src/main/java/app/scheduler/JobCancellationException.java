/*
 * CancellationException that also records its Job; the field is transient, so Java serialization
 * skips it.
 */
package app.scheduler;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient kotlinx.coroutines.Job job;

    public JobCancellationException(String message, kotlinx.coroutines.Job job) {
        super(message);
        this.job = job;
    }
}
