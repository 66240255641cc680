// Stand-in for okhttp3.internal.http2.Http2Reader under its minified name: b = nextFrame(requireSettings,
// handler), the handler being the Http2Reader.Handler the caller is.
package m3;

public final class r_2 implements java.io.Closeable {
    public final okhttp3.internal.http2.Http2Reader reader;

    public r_2(okhttp3.internal.http2.Http2Reader reader) {
        this.reader = reader;
    }

    public boolean b(boolean requireSettings, Object handler) throws java.io.IOException {
        return reader.nextFrame(requireSettings, (okhttp3.internal.http2.Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws java.io.IOException {
        reader.close();
    }
}
