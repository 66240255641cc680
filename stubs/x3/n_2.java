// Stand-in for okio.ForwardingSource under its minified name; n(byteCount, sink) is read(sink,
// byteCount) in the files' argument order.
package x3;

import okio.Buffer;
import okio.Source;

public abstract class n_2 extends okio.ForwardingSource {
    public n_2(Source delegate) {
        super(delegate);
    }

    public long n(long byteCount, Buffer sink) {
        try {
            return super.read(sink, byteCount);
        } catch (java.io.IOException e) {
            throw n_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        return n(byteCount, sink);
    }
}
