// Stand-in for coil3.network.NetworkFetcher under an invented name: holds the real fetcher;
// step(owner, _, continuation) and stepWithCache(owner, _, _, _, continuation) are both its
// suspend fetch() (which reads and writes the disk cache).
package app.core;

import coil3.network.NetworkFetcher;
import kotlin.coroutines.Continuation;

public final class SuspendStep {
    public final NetworkFetcher fetcher;

    public SuspendStep(NetworkFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public static Object step(SuspendStep owner, Object unused, Continuation continuation) {
        return owner.fetcher.fetch(continuation);
    }

    public static Object stepWithCache(SuspendStep owner, Object unused1, Object unused2, Object unused3, Continuation continuation) {
        return owner.fetcher.fetch(continuation);
    }
}
