/*
 * Updates the owning ForumViewModel's repliesState on a coroutine. It passes the current
 * PagingData and a ReplyIdFilter for replyId to C1.L.d and stores the returned PagingData back.
 * The scope passed to invoke is ignored, since create carries only replyId and owner.
 */
package app.forum;

public final class ReplyLoadContinuation extends r2.i_2 implements A2.e_2 {
    public final ForumViewModel owner;
    public final int replyId;

    public ReplyLoadContinuation(int replyId, ForumViewModel forumViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = forumViewModel;
        this.replyId = replyId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ForumViewModel owner = this.owner;
        return new ReplyLoadContinuation(this.replyId, owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReplyLoadContinuation replyLoadContinuation = (ReplyLoadContinuation) this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = l2.n_2.a;
        replyLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        ForumViewModel owner = this.owner;
        kotlinx.coroutines.flow.MutableStateFlow repliesState = owner.repliesState;
        // The predicate gets a null continuation. repliesState is read here and set below as two
        // separate steps rather than one atomic update.
        androidx.paging.PagingData filtered = C1.L.d((androidx.paging.PagingData) owner.repliesState.getValue(), new ReplyIdFilter(this.replyId, null));
        repliesState.setValue(filtered);
        return l2.n_2.a;
    }
}
