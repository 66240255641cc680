/*
 * Click handler with two behaviours, chosen by kind. Kind 0 hands a ScrollPagerTask for a pager
 * and target index to K2.z_2.u, then writes false into four Boolean states. Kind 1 resets the view
 * model's filter, clears its Boolean state and moves the chosen string to the front of a snapshot
 * list. It then maps that string to a lottery type, stores the type and a selection code on the
 * view models, and hands a ScrollToTopTask to K2.z_2.u.
 */
package app.topics;

import app.forum.MainViewModel;
import app.forum.TopicsViewModel;

public final class SelectionLambda implements A2.a_2 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object subject;
    public final int index;
    public final androidx.compose.runtime.MutableState dialogState;
    public final Object entries;
    public final Object entry;
    public final Object extra;

    /**
     * Kind 0 constructor. subject holds the pager, and entries, entry and extra hold three more
     * Boolean states that are cleared together with dialogState.
     */
    public SelectionLambda(kotlinx.coroutines.CoroutineScope scope, androidx.compose.foundation.pager.PagerState subject, int index, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState entries,
            androidx.compose.runtime.MutableState entry, androidx.compose.runtime.MutableState extra) {
        kind = 0;
        this.scope = scope;
        this.subject = subject;
        this.index = index;
        this.dialogState = dialogState;
        this.entries = entries;
        this.entry = entry;
        this.extra = extra;
    }

    /**
     * Kind 1 constructor. subject is the view model, entries the name list, entry the chosen name
     * and extra the list's scroll state. index must be the chosen name's current position, because
     * invoke removes at that index and then inserts the name.
     */
    public SelectionLambda(TopicsViewModel subject, androidx.compose.runtime.snapshots.SnapshotStateList entries, int index, String entry, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.foundation.lazy.LazyListState extra) {
        kind = 1;
        this.subject = subject;
        this.entries = entries;
        this.index = index;
        this.entry = entry;
        this.scope = scope;
        this.dialogState = dialogState;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) this.subject;
                    androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) this.entries;
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.entry;
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.extra;
                    ScrollPagerTask task = new ScrollPagerTask(pagerState, index, null);
                    K2.z_2.u(scope, null, null, task, 3);
                    // The four states are written as soon as K2.z_2.u returns, without waiting on
                    // the scroll task.
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    firstState.setValue(off);
                    secondState.setValue(off);
                    thirdState.setValue(off);
                    break;
                }
            default:
                {
                    TopicsViewModel viewModel = (TopicsViewModel) this.subject;
                    androidx.compose.runtime.snapshots.SnapshotStateList names = (androidx.compose.runtime.snapshots.SnapshotStateList) this.entries;
                    String name = (String) this.entry;
                    androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) this.extra;
                    // The filter is reset first, before the dialog state is cleared and the list
                    // reordered.
                    viewModel.resetFilter();
                    Boolean off = Boolean.FALSE;
                    dialogState.setValue(off);
                    // move the chosen name to the front
                    names.remove(index);
                    int type = 0;
                    // add(0, name) after remove(index) keeps the list size. For example, [A, B, C]
                    // with index 1 and name B gives [B, A, C].
                    names.add(0, name);
                    MainViewModel repository = viewModel.sharedViewModel;
                    // Four fixed strings map to types 2, 1, 4 and 3. Any other string leaves type
                    // 0, which is still passed to setLotteryType.
                    switch (name) {
                        case "\u65b0\u5f69\u9ad8\u624b\u699c":
                            type = 2;
                            break;
                        case "\u53f0\u5f69\u9ad8\u624b\u699c":
                            type = 1;
                            break;
                        case "\u65b0\u6fb3\u5f69\u9ad8\u624b\u699c":
                            type = 4;
                            break;
                        case "\u6fb3\u5f69\u9ad8\u624b\u699c":
                            type = 3;
                            break;
                        default:
                            break;
                    }
                    repository.setLotteryType(type);
                    // The selection code is the shared tab index × 100 + 2. For example, tab index
                    // 3 gives 302.
                    viewModel.select(repository.tabIndex.getIntValue() * 100 + 2);
                    ScrollToTopTask task = new ScrollToTopTask(listState, viewModel, null);
                    K2.z_2.u(scope, null, null, task, 3);
                    break;
                }
        }
        return l2.n_2.a;
    }
}
