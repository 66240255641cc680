/*
 * Acts on one Reply: branch 0 stores its author id as the shared filter index and passes that id
 * with "space/other/" to C0.K.v, while any other branch puts the reply into replyState, sets the
 * reply page to its id and passes "bbs/reply" to y1.s_2.c.
 */
package app.forum.ui;

import app.forum.ForumViewModel;
import app.forum.MainViewModel;

import net.ralvaren.room.model.Reply;

public final class ReplyAction implements A2.a_2 {
    public final int branch;
    public final ForumViewModel controller;
    public final Reply reply;
    public final y1.s_2 navigator;

    public ReplyAction(ForumViewModel controller, Reply reply, y1.s_2 navigator, int branch) {
        this.branch = branch;
        this.controller = controller;
        this.reply = reply;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0: {
                MainViewModel b = controller.sharedViewModel;
                Reply reply = this.reply;
                b.setFilterIndex(reply.getAuthorId());
                C0.K.v(reply.getAuthorId(), "space/other/", navigator);
                break;
            }
            default: {
                ForumViewModel viewModel = controller;
                androidx.compose.runtime.MutableState replyState = viewModel.replyState;
                Reply reply = this.reply;
                // replyState and the reply page are written before the route call, so both are
                // already stored when y1.s_2.c runs.
                replyState.setValue(reply);
                viewModel.setReplyPage(reply.getId());
                y1.s_2.c(navigator, "bbs/reply");
                break;
            }
        }
        return l2.n_2.a;
    }
}
