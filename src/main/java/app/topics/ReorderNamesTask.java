/*
 * Coroutine body that reorders a snapshot list of strings using the shared view model's tab index.
 * The entry at that index is taken out and reinserted at position 0, and the entries that were
 * before it each move one place later. The body completes without suspending.
 */
package app.topics;

import app.forum.MainViewModel;
import app.forum.TopicsViewModel;

public final class ReorderNamesTask extends r2.i_2 implements A2.e_2 {
    public final TopicsViewModel viewModel;
    public final androidx.compose.runtime.snapshots.SnapshotStateList names;

    public ReorderNamesTask(TopicsViewModel viewModel, androidx.compose.runtime.snapshots.SnapshotStateList names, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.names = names;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation completion) {
        return new ReorderNamesTask(viewModel, names, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ReorderNamesTask task = (ReorderNamesTask) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = l2.n_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(o);
        MainViewModel repository = viewModel.sharedViewModel;
        int selected;
        // A negative tab index is clamped to 0, which leaves the order unchanged. An index at or
        // past the list size is not clamped, so get throws IndexOutOfBoundsException.
        if (repository.tabIndex.getIntValue() < 0) {
            selected = 0;
        } else {
            selected = repository.tabIndex.getIntValue();
        }
        // move the selected name to the front
        androidx.compose.runtime.snapshots.SnapshotStateList names = this.names;
        // Example: with [A, B, C] and index 2, C is read, removed and added at 0, giving [C, A,
        // B]. An empty list throws even for index 0.
        String name = (String) names.get(selected);
        names.remove(selected);
        names.add(0, name);
        return l2.n_2.a;
    }
}
