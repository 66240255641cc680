/*
 * When invoked, passes a fixed index to a callback and then builds a ScrollToItemJob from the same
 * index, a SnapshotStateMap and a ScrollState, handing it to K2.z_2.u with the stored scope. All
 * inputs are final, so one instance repeats the same index on each invoke.
 */
package app.forum.ui;

public final class CallbackLaunchAction implements A2.a_2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int index;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap source;
    public final androidx.compose.foundation.ScrollState loader;

    public CallbackLaunchAction(kotlin.jvm.functions.Function1 callback, int index,
                               kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap source, androidx.compose.foundation.ScrollState loader) {
        this.callback = callback;
        this.index = index;
        this.scope = scope;
        this.source = source;
        this.loader = loader;
    }

    @Override
    public final Object invoke() {
        int idx = index;
        Integer boxed = idx;
        // The callback gets the boxed Integer and the job gets the unboxed idx, so both see the
        // same value; the callback runs before the job is even built.
        callback.invoke(boxed);
        ScrollToItemJob job = new ScrollToItemJob(source, idx, loader);
        K2.z_2.u(scope, null, null, job, 3);
        return l2.n_2.a;
    }
}
