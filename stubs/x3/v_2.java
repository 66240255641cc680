// Stand-in for okio.Path under its minified name, holding the real one (path): d = its bytes, on
// which q() = utf8(). A caller hands the files a real Path wrapped as new v_2(path).
package x3;

import okio.Path;

public final class v_2 {
    public final Path path;
    public final Bytes d;

    public v_2(Path path) {
        this.path = path;
        this.d = new Bytes(path);
    }

    /** okio.ByteString of the path: q() = utf8(). */
    public static final class Bytes {
        private final Path path;

        Bytes(Path path) {
            this.path = path;
        }

        public String q() {
            return path.toString();
        }
    }
}
