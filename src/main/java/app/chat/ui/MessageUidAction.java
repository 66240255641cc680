package app.chat.ui;

import app.forum.SignInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralvaren.room.model.Message;

/**
 * 以消息的 uid 更新用户状态：kind 0 传 0，其他 kind 传 1。
 */
public final class MessageUidAction implements Function0 {
    public final SignInViewModel viewModel;
    public final Message message;

    /**
     * 0 passes 0 to changeUserRelation (unfollow) and any other value passes 1 (follow). Both use the message uid read
     * when the action runs.
     */
    public final int kind;

    public MessageUidAction(SignInViewModel viewModel, Message message, int n) {
        this.kind = n;
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:  return invokeAvatarClick();
            default: return invokeItemClick();
        }
    }

    private Object invokeAvatarClick() {
        int uid = this.message.getUid();
        this.viewModel.changeUserRelation(uid, 0);
        return Unit.INSTANCE;
    }

    private Object invokeItemClick() {
        int uid = this.message.getUid();
        this.viewModel.changeUserRelation(uid, 1);
        return Unit.INSTANCE;
    }
}
