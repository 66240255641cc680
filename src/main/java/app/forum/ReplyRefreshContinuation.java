/*
 * Updates the owning ForumViewModel's favoritesState rather than repliesState. Its current
 * PagingData and a ReplyIdExclusion for replyId go to C1.L.d, and the returned PagingData replaces
 * the old value. Apart from the flow and the predicate class, it mirrors ReplyLoadContinuation;
 * create keeps replyId and owner and ignores the scope given to invoke.
 */
package app.forum;

public final class ReplyRefreshContinuation extends r2.i_2 implements A2.e_2 {
    public final ForumViewModel owner;
    public final int replyId;

    public ReplyRefreshContinuation(int replyId, ForumViewModel forumViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = forumViewModel;
        this.replyId = replyId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ForumViewModel owner = this.owner;
        return new ReplyRefreshContinuation(this.replyId, owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReplyRefreshContinuation replyRefreshContinuation = (ReplyRefreshContinuation) this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = l2.n_2.a;
        replyRefreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        ForumViewModel owner = this.owner;
        kotlinx.coroutines.flow.MutableStateFlow favoritesState = owner.favoritesState;
        // A reply whose id equals replyId makes the predicate false. The flow is read and then set
        // as two separate steps.
        androidx.paging.PagingData filtered = C1.L.d((androidx.paging.PagingData) owner.favoritesState.getValue(), new ReplyIdExclusion(this.replyId, null));
        favoritesState.setValue(filtered);
        return l2.n_2.a;
    }
}
