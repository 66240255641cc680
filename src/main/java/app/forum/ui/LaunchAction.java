/*
 * Builds an object holding the LazyListState and hands it to K2.z_2.u with the stored scope: a
 * RefreshSuspendLambda for branch 0 and a RefreshCoroutine for any other branch value. Each gets
 * null as its second constructor argument, and invoke does nothing beyond that hand-off.
 */
package app.forum.ui;

import app.forum.ui.RefreshCoroutine;

public final class LaunchAction implements A2.a_2 {
    public final int branch;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.foundation.lazy.LazyListState owner;

    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.lazy.LazyListState owner, int branch) {
        this.branch = branch;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                RefreshSuspendLambda refresh = new RefreshSuspendLambda(owner, null);
                K2.z_2.u(scope, null, null, refresh, 3);
                break;
            }
            default: {
                RefreshCoroutine refresh = new RefreshCoroutine(owner, null);
                K2.z_2.u(scope, null, null, refresh, 3);
                break;
            }
        }
        return l2.n_2.a;
    }
}
