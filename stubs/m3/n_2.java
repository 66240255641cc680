// Stand-in for okhttp3.internal.http2.Http2Connection under its minified name: b = close$okhttp(code,
// streamCode, cause), with the stand-in's or the library's error codes.
package m3;

public final class n_2 {
    public final okhttp3.internal.http2.Http2Connection connection;

    public n_2(okhttp3.internal.http2.Http2Connection connection) {
        this.connection = connection;
    }

    public void b(b_2 code, b_2 streamCode, java.io.IOException cause) {
        connection.close$okhttp(code.real(), streamCode.real(), cause);
    }

    public void b(okhttp3.internal.http2.ErrorCode code, okhttp3.internal.http2.ErrorCode streamCode, java.io.IOException cause) {
        connection.close$okhttp(code, streamCode, cause);
    }
}
