// Stand-in for okio.FileSystem under its minified name: d = FileSystem.SYSTEM, G(path) = source(path).
package x3;

import okio.Path;
import okio.Source;

public abstract class m_2 extends okio.FileSystem {
    public static final okio.FileSystem d = okio.FileSystem.SYSTEM;

    public final Source G(Path path) {
        try {
            return source(path);
        } catch (java.io.IOException e) {
            throw m_2.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
