/*
 * Flow collector that writes each emitted PagingData into one of two states on TopicsViewModel.
 * The state is chosen by the index given at construction, and emit returns Unit without
 * suspending.
 */
package app.forum;


import N2.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ValueCollector implements FlowCollector {
    public final int index;
    public final TopicsViewModel owner;

    public ValueCollector(TopicsViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    // index selects which of the two filter states receives the emitted value
    @Override
    public final Object emit(Object value, Continuation completion) {
        switch (index) {
            case 0:
                // The value is cast to PagingData, so any other emitted type throws
                // ClassCastException; every index other than 0, not only 1, goes to
                // secondFilterState.
                owner.filterState.setValue((androidx.paging.PagingData) value);
                break;
            default:
                owner.secondFilterState.setValue((androidx.paging.PagingData) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
