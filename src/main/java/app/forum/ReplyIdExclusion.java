package app.forum;

import net.ralvaren.room.model.Reply;

/**
 * Returns true for every reply except the one whose id equals replyId. The result is returned
 * directly from invoke.
 */
public final class ReplyIdExclusion extends r2.i_2 implements A2.e_2 {
    public Object reply;
    public final int replyId;

    public ReplyIdExclusion(int replyId, p2.c_2 continuation) {
        super(2, continuation);
        this.replyId = replyId;
    }

    @Override
    public final p2.c_2 create(Object value, p2.c_2 continuation) {
        ReplyIdExclusion replyIdExclusion = new ReplyIdExclusion(this.replyId, continuation);
        replyIdExclusion.reply = value;
        return replyIdExclusion;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ReplyIdExclusion) this.create((Reply) value, (p2.c_2) continuation)).invokeSuspend(l2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Reply reply = (Reply) this.reply;
        q2.a_2 coroutineSingletons = q2.a_2.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        return reply.getId() != this.replyId;
    }
}
