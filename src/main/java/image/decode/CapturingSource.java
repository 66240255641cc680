package image.decode;

import x3.E_2;

/**
 * Keeps the latest read failure and rethrows it unchanged; a success never clears it.
 */
public final class CapturingSource extends x3.n_2 {
    public Exception lastException;
    public CapturingSource(E_2 delegate) {
        super(delegate);
    }
    @Override
    public long n(long byteCount, x3.g_2 sink) {
        try {
            return super.n(byteCount, sink);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
