package app.forum;

import net.ralvaren.room.model.Reply;

/**
 * Returns true for every reply except the one whose id equals replyId.
 */
public final class ReplyIdFilter extends r2.i_2 implements A2.e_2 {
    public Object reply;
    public final int replyId;

    public ReplyIdFilter(int replyId, p2.c_2 continuation) {
        super(2, continuation);
        this.replyId = replyId;
    }

    @Override
    public final p2.c_2 create(Object value, p2.c_2 continuation) {
        ReplyIdFilter replyIdFilter = new ReplyIdFilter(this.replyId, continuation);
        replyIdFilter.reply = value;
        return replyIdFilter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unlike the other continuations, this returns the Boolean from invokeSuspend rather than
        // the unit value.
        return ((ReplyIdFilter) this.create((Reply) value, (p2.c_2) continuation)).invokeSuspend(l2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Reply reply = (Reply) this.reply;
        q2.a_2 coroutineSingletons = q2.a_2.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        return reply.getId() != this.replyId;
    }
}
