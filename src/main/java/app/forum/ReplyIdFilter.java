/*
 * Acts as the same predicate as ReplyIdExclusion, but ReplyLoadContinuation uses it on
 * repliesState: it is true for any reply whose id differs from replyId. create stores the Reply in
 * reply, and invoke returns the Boolean from invokeSuspend rather than a fixed value.
 */
package app.forum;

import net.ralvaren.room.model.Reply;

public final class ReplyIdFilter extends r2.i_2 implements A2.e_2 {
    public Object reply;
    public final int replyId;

    public ReplyIdFilter(int replyId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.replyId = replyId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ReplyIdFilter replyIdFilter = new ReplyIdFilter(this.replyId, continuation);
        replyIdFilter.reply = value;
        return replyIdFilter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReplyIdFilter) this.create((Reply) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(l2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Reply reply = (Reply) this.reply;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        // A reply whose id equals replyId, for example 7 against 7, gives false; every other id
        // gives true.
        return reply.getId() != this.replyId;
    }
}
