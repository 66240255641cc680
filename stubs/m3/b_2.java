// Stand-in for okhttp3.internal.http2.ErrorCode under its minified name: the four codes the files
// name; real() gives the library's constant.
package m3;

public enum b_2 {
    NO_ERROR, PROTOCOL_ERROR, INTERNAL_ERROR, CANCEL;

    public okhttp3.internal.http2.ErrorCode real() {
        return okhttp3.internal.http2.ErrorCode.valueOf(name());
    }
}
