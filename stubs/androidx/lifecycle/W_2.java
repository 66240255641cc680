// Stand-in for R8-merged androidx.lifecycle statics under a minified name: h = viewModelScope,
// e/j = ViewTreeLifecycleOwner get/set, f = ViewTreeViewModelStoreOwner.get, d = flowWithLifecycle.
package androidx.lifecycle;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class W_2 {
    private W_2() {}

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleOwner e(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void j(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static ViewModelStoreOwner f(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static <T> Flow<T> d(Flow<T> flow, Lifecycle lifecycle) {
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED);
    }
}
