/*
 * Passes reads, skips and close to the wrapped stream, but reports a large fixed count from
 * available until some read returns -1, after which available reports 0.
 */
package image.decode;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream inner;
    // Reported as available until the end of the stream is reached.
    public int remaining;
    public LimitedInputStream(InputStream inputStream) {
        this.inner = inputStream;
        // Any read returning -1 drops this to 0 for good; skip never changes it, and no other
        // value is ever stored.
        this.remaining = 1073741824;
    }
    @Override
    public int available() {
        return this.remaining;
    }
    @Override
    public void close() throws IOException {
        this.inner.close();
    }
    @Override
    public long skip(long byteCount) throws IOException {
        return this.inner.skip(byteCount);
    }
    @Override
    public int read() throws IOException {
        int read = this.inner.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
    @Override
    public int read(byte[] buffer) throws IOException {
        int read = this.inner.read(buffer);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.inner.read(buffer, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
