/*
 * Click handler for one tab entry. It first clears four UI states: three are set to false and one
 * goes through StateHelpers.clear. If the pager is not already on this entry's page, it builds a
 * selection code from the shared tab index and the entry's first element. It applies that code to
 * the view model when the code differs, then hands a TabSelectTask to K2.z_2.u.
 */
package app.topics;

import app.forum.TopicsViewModel;

public final class TabClickLambda implements A2.a_2 {
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final int index;
    public final kotlin.Pair item;
    public final TopicsViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState maxRanks;
    public final androidx.compose.runtime.MutableState postCounts;
    public final androidx.compose.runtime.MutableState page;
    public final androidx.compose.runtime.MutableState pageSize;

    public TabClickLambda(androidx.compose.foundation.pager.PagerState pagerState, int index, kotlin.Pair item, TopicsViewModel viewModel, kotlinx.coroutines.CoroutineScope scope,
            androidx.compose.runtime.MutableState maxRanks, androidx.compose.runtime.MutableState postCounts, androidx.compose.runtime.MutableState page, androidx.compose.runtime.MutableState pageSize) {
        this.pagerState = pagerState;
        this.index = index;
        this.item = item;
        this.viewModel = viewModel;
        this.scope = scope;
        this.maxRanks = maxRanks;
        this.postCounts = postCounts;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final Object invoke() {
        // The states are cleared on every click, including a click on the page already showing.
        Boolean off = Boolean.FALSE;
        this.maxRanks.setValue(off);
        postCounts.setValue(off);
        StateHelpers.clear(page);
        Boolean off2 = Boolean.FALSE;
        pageSize.setValue(off2);
        androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        int current = pagerState.getCurrentPage();
        int index = this.index;
        if (current != index) {
            // The pair's first element must be a Number. For example, tab index 2 with first
            // element 5 gives selection 205.
            int intValue = ((Number) item.getFirst()).intValue();
            TopicsViewModel viewModel = this.viewModel;
            // selection code: lottery type * 100 + tab value
            int selection = viewModel.sharedViewModel.tabIndex.getIntValue() * 100 + intValue;
            // select is skipped when the view model already holds that code, but the TabSelectTask
            // is still handed off.
            if (viewModel.getSelection().getIntValue() != selection) {
                viewModel.select(selection);
            }
            TabSelectTask task = new TabSelectTask(viewModel, pagerState, index, null);
            K2.z_2.u(scope, null, null, task, 3);
        }
        return l2.n_2.a;
    }
}
