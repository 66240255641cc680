/*
 * Wraps an okio source; the n override forwards to super.n and, if that throws, keeps the
 * exception in lastException before rethrowing it unchanged.
 */
package image.decode;


public final class CapturingSource extends x3.n_2 {
    public Exception lastException;
    public CapturingSource(okio.Source delegate) {
        super(delegate);
    }
    @Override
    public long n(long byteCount, okio.Buffer sink) {
        try {
            return super.n(byteCount, sink);
        } catch (Exception e) {
            this.lastException = e;
            throw e;
        }
    }
}
