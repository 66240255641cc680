/*
 * Removes a topic by tid from the owning TopicsViewModel's state. The favorites list loses every
 * entry with that tid, and the paged data in secondFilterState is rebuilt with a
 * ToggleStatisticJob for the same tid. Then the paging source is invalidated and the shared view
 * model is told to dismiss loading. The value passed to invoke is ignored.
 */
package app.forum;

import java.util.ArrayList;

import net.ralvaren.room.model.master.MTopics;

public final class RemoveTopicContinuation extends r2.i_2 implements A2.e_2 {
    public final TopicsViewModel owner;
    public final int tid;

    public RemoveTopicContinuation(int tid, TopicsViewModel topicsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = topicsViewModel;
        this.tid = tid;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        TopicsViewModel owner = this.owner;
        return new RemoveTopicContinuation(this.tid, owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RemoveTopicContinuation removeTopicContinuation = (RemoveTopicContinuation) this.create((String) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = l2.n_2.a;
        removeTopicContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        TopicsViewModel owner = this.owner;
        kotlinx.coroutines.flow.MutableStateFlow secondFilterState = owner.secondFilterState;
        ArrayList topics = (ArrayList) owner.favState.getValue();
        ArrayList<Object> arrayList = new ArrayList<>();
        int size = topics.size();
        // Every match is dropped, not just the first: tids [3, 7, 3] with tid 3 leave [7], and an
        // empty list stays empty.
        for (int i = 0; i < size; i++) {
            Object topic = topics.get(i);
            if (((MTopics) topic).getTid() == this.tid) continue;
            arrayList.add(topic);
        }
        ArrayList remaining = new ArrayList<>(arrayList);
        kotlinx.coroutines.flow.MutableStateFlow favState = owner.favState;
        // A new list is set rather than editing the old one. When no tid matches, the copy equals
        // the old list, and StateFlow, which skips equal values, emits nothing.
        favState.setValue(remaining);
        androidx.paging.PagingData updated = C1.L.e((androidx.paging.PagingData) secondFilterState.getValue(), (kotlin.jvm.functions.Function2) new ToggleStatisticJob(this.tid, owner));
        secondFilterState.setValue(updated);
        androidx.paging.PagingSource topicsSource = owner.topicsSource;
        // topicsSource can be null; invalidation is then skipped and only the in-memory PagingData
        // is replaced.
        if (topicsSource != null) {
            topicsSource.invalidate();
        }
        owner.sharedViewModel.updateState(DismissLoading.INSTANCE);
        return l2.n_2.a;
    }
}
