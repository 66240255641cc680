/*
 * Runs one of two suspending jobs for the sender of a chat message. Kind 0 hands
 * SpaceMcFetcher.run to K2.z_2.u and any other kind hands spaceMainCoroutine; each gets the sender
 * uid and the view model, along with the view model's scope.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelKt;
import app.forum.SignInViewModel;
import app.forum.SpaceMcFetcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralvaren.room.model.Chat;

/**
 * 以聊天发送者的 uid 启动协程，{@code kind} 决定启动哪一个。
 */
public final class ChatUidAction implements Function0 {
    public final SignInViewModel viewModel;
    public final Chat chat;

    public final int kind;

    public ChatUidAction(int n, SignInViewModel viewModel, Chat chat) {
        this.kind = n;
        this.viewModel = viewModel;
        this.chat = chat;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched, so 1, -1 or any other value all take the second branch.
        switch (kind) {
            case 0:  return invokeChatLaunch();
            default: return invokeUidLaunch();
        }
    }

    private Object invokeChatLaunch() {
        // The uid is read when the action runs and is captured by the lambda as a plain int, so
        // later changes to the chat do not reach the job.
        int uid = this.chat.getFromUid();
        SignInViewModel model = this.viewModel;
        K2.z_2.u(ViewModelKt.getViewModelScope(model), null, null,
                (scope, c) -> new SpaceMcFetcher(uid, model).run((kotlin.coroutines.Continuation) c), 3);
        return Unit.INSTANCE;
    }

    private Object invokeUidLaunch() {
        int uid = this.chat.getFromUid();
        SignInViewModel model = this.viewModel;
        K2.z_2.u(ViewModelKt.getViewModelScope(model), null, null,
                (scope, c) -> app.forum.SpaceMainCoroutineKt.spaceMainCoroutine(uid, model, (kotlin.coroutines.Continuation) c), 3);
        return Unit.INSTANCE;
    }
}
