/*
 * Composable content lambda with two forms, chosen by kind. Kind 0 makes one T1_2.b call per
 * kotlin.Pair in a list. It marks the entry whose position equals the pager's current page and
 * gives each entry a remembered TabClickLambda, which captures the pager, view model, scope and
 * four UI states. Kind 1 forwards eight captured values, with the composer and a fixed flag, to
 * h1.b_2.b. Both forms read their captures from the same eight Object fields, and what those
 * fields hold depends on which constructor built the object.
 */
package app.topics;

import O.T1_2;

import app.forum.TopicsViewModel;
import app.widgets.LabelLambda;

import java.util.ArrayList;

public final class RankingItemsLambda implements
        A2.e_2 {

    /**
     * 0 when built by the list constructor and 1 when built by the controller constructor. invoke
     * handles any value other than 0 as kind 1.
     */
    public final int kind;

    public RankingItemsLambda(final ArrayList items, final androidx.compose.foundation.pager.PagerState selectedIndex,
                              final TopicsViewModel viewModel, final kotlinx.coroutines.CoroutineScope ui, final androidx.compose.runtime.MutableState maxRanks,
                              final androidx.compose.runtime.MutableState postCounts, final androidx.compose.runtime.MutableState page, final androidx.compose.runtime.MutableState pageSize) {
        kind = 0;
        this.items = items;
        this.callback = selectedIndex;
        this.state = viewModel;
        this.appState = ui;
        this.maxRanks = maxRanks;
        this.postCounts = postCounts;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * This constructor reuses kind 0's parameter names for unrelated types: controller, modifier,
     * alignment and five Function1 values. The final pageCount argument is not stored.
     */
    public RankingItemsLambda(final y1.s_2 items, final androidx.compose.ui.Modifier selectedIndex,
                              final androidx.compose.ui.Alignment viewModel, final kotlin.jvm.functions.Function1 ui, final kotlin.jvm.functions.Function1 maxRanks, final kotlin.jvm.functions.Function1 postCounts,
                              final kotlin.jvm.functions.Function1 page, final kotlin.jvm.functions.Function1 pageSize, final int pageCount) {
        kind = 1;
        this.items = items;
        this.callback = selectedIndex;
        this.state = viewModel;
        this.appState = ui;
        this.maxRanks = maxRanks;
        this.postCounts = postCounts;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Shared slots filled in constructor order. Kind 0 stores the list, pager, view model, scope
     * and four states. Kind 1 stores the controller, modifier, alignment and five Function1
     * values.
     */
    public final Object items;
    public final Object callback;
    public final Object state;
    public final Object appState;
    public final Object maxRanks;
    public final Object postCounts;
    public final Object page;
    public final Object pageSize;

    @Override public final Object invoke(final Object object, final Object object2) {
        switch (kind) {
            case 0: {
                final ArrayList items = (ArrayList) this.items;
                final androidx.compose.foundation.pager.PagerState selectedIndex = (androidx.compose.foundation.pager.PagerState) this.callback;
                final TopicsViewModel viewModel = (TopicsViewModel) this.state;
                final kotlinx.coroutines.CoroutineScope ui = (kotlinx.coroutines.CoroutineScope) this.appState;
                final androidx.compose.runtime.MutableState maxRanks = (androidx.compose.runtime.MutableState) this.maxRanks;
                final androidx.compose.runtime.MutableState postCounts = (androidx.compose.runtime.MutableState) this.postCounts;
                final androidx.compose.runtime.MutableState page = (androidx.compose.runtime.MutableState) this.page;
                final androidx.compose.runtime.MutableState pageSize = (androidx.compose.runtime.MutableState) this.pageSize;
                final R.l_2 composer = (R.l_2) object;
                final int intValue = ((Integer) object2).intValue();
                // needsCompose is false only when the low two bits of the int equal 2. For
                // example, 2 or 6 give false, while 0, 1 or 3 give true. forced keeps bit 0, and
                // both go to composerImpl.O. A false result takes the composerImpl.R() branch, and
                // no items are made.
                final boolean needsCompose = (intValue & 0x3) != 0x2;
                final int forced = intValue & 0x1;
                final R.p_2 composerImpl = (R.p_2) composer;
                if (composerImpl.O(forced, needsCompose)) {
                    // index counts from 0 alongside position and can only go negative through int
                    // overflow. In that case h3.a_2.H() runs and throw null raises
                    // NullPointerException.
                    final int size = items.size();
                    int position = 0;
                    int index = 0;
                    while (position < size) {
                        final Object next = items.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            h3.a_2.H();
                            throw null;
                        }
                        final kotlin.Pair pair = (kotlin.Pair) next;
                        // An entry is selected when the pager's current page equals its position.
                        // For example, current page 2 marks the third pair.
                        final boolean selected = selectedIndex.getCurrentPage() == index;
                        final androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.i(d0.o_2.b,
                                0);
                        // The checks over pager state, index, pair, view model and scope are
                        // joined with the non-short-circuit |, so every call runs each time. A new
                        // TabClickLambda is built and stored through h0 when any check is true or
                        // the stored slot equals R.k_2.a. Otherwise the stored handler is reused.
                        // The four MutableState captures are not part of the check.
                        final boolean invalid = composerImpl.g(selectedIndex) | composerImpl.e(index) | composerImpl
                                .g(pair) | composerImpl
                                .i(viewModel) | composerImpl.i(ui);
                        Object remembered = composerImpl.L();
                        if (invalid || remembered == R.k_2.a) {
                            final TabClickLambda onClick = new TabClickLambda(selectedIndex, index, pair, viewModel,
                                    ui, maxRanks, postCounts, page, pageSize);
                            composerImpl.h0(onClick);
                            remembered = onClick;
                        }
                        // Each pair gets its selected flag, the remembered handler, the
                        // zero-argument modifier and a label lambda built from LabelLambda(5,
                        // pair).
                        T1_2.b(selected, (kotlin.jvm.functions.Function0) remembered, modifier, false,
                                Z.j_2.d(0x49B435ED,
                                        new LabelLambda(0x5, pair), composerImpl),
                                0L, 0L, composerImpl, 0x6180);
                        index = nextIndex;
                    }
                } else {
                    composerImpl.R();
                }
                return l2.n_2.a;
            }
            default: {
                // Kind 1 casts the eight slots back to their constructor types. The int argument
                // is only null-checked through getClass, and R.b_2.A(0x31) is passed as the flag.
                final y1.s_2 items2 = (y1.s_2) this.items;
                final androidx.compose.ui.Modifier selectedIndex2 = (androidx.compose.ui.Modifier) this.callback;
                final androidx.compose.ui.Alignment viewModel2 = (androidx.compose.ui.Alignment) this.state;
                final kotlin.jvm.functions.Function1 ui2 = (kotlin.jvm.functions.Function1) this.appState;
                final kotlin.jvm.functions.Function1 maxRanks2 = (kotlin.jvm.functions.Function1) this.maxRanks;
                final kotlin.jvm.functions.Function1 postCounts2 = (kotlin.jvm.functions.Function1) this.postCounts;
                final kotlin.jvm.functions.Function1 page2 = (kotlin.jvm.functions.Function1) this.page;
                final kotlin.jvm.functions.Function1 pageSize2 = (kotlin.jvm.functions.Function1) this.pageSize;
                final R.l_2 composer2 = (R.l_2) object;
                ((Integer) object2).getClass();
                h1.b_2.b(items2, selectedIndex2, viewModel2, ui2, maxRanks2,
                        postCounts2, page2, pageSize2, composer2, R.b_2.A(0x31));
                return l2.n_2.a;
            }
        }
    }
}
