package app.chat.ui;

import app.forum.SignInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralvaren.room.model.Friend;

public final class FriendUidAction implements Function0 {
    public final SignInViewModel viewModel;
    public final Friend friend;

    /**
     * Either value ends in updateUserState(uid, 0).
     */
    public final int kind;

    public FriendUidAction(SignInViewModel viewModel, Friend friend, int n) {
        this.kind = n;
        this.viewModel = viewModel;
        this.friend = friend;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return invokeAvatarClick();
            default: return invokeItemClick();
        }
    }

    private Object invokeAvatarClick() {
        // The uid is read when the action runs, from the friend captured at construction.
        int uid = this.friend.getUid();
        this.viewModel.updateUserState(uid, 0);
        return Unit.INSTANCE;
    }

    private Object invokeItemClick() {
        int uid = this.friend.getUid();
        this.viewModel.updateUserState(uid, 0);
        return Unit.INSTANCE;
    }
}
