package app.chat.ui;

import app.forum.SignInViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralvaren.room.model.Friend;

public final class FriendUidAction implements Function0 {
    public final SignInViewModel viewModel;
    public final Friend friend;

    /**
     * 0 unfollows the friend (the button of a followed row on my own list), any other value follows
     * (the button of a row I do not follow): changeUserRelation(uid, 0 or 1).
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
        this.viewModel.changeUserRelation(uid, 0);
        return Unit.INSTANCE;
    }

    private Object invokeItemClick() {
        int uid = this.friend.getUid();
        this.viewModel.changeUserRelation(uid, 1);
        return Unit.INSTANCE;
    }
}
