/*
 * When loggedIn is true, posts an ErrorResult whose message MessageFormatter.format builds from
 * two fixed texts around the stored uid. Otherwise it passes "space/signIn" to y1.s_2.c. Exactly
 * one of the two happens per call.
 */
package app.chat.ui;

import app.forum.ErrorResult;
import app.forum.SignInViewModel;
import app.layout.MessageFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 已有签到记录时提示错误，否则导航到签到页。
 */
public final class SignInAction implements Function0 {
    public final boolean loggedIn;
    public final SignInViewModel viewModel;
    public final String uid;
    public final y1.s_2 navigator;

    public SignInAction(boolean loggedIn, SignInViewModel viewModel, String uid, y1.s_2 navigator) {
        this.loggedIn = loggedIn;
        this.viewModel = viewModel;
        this.uid = uid;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        if (this.loggedIn) {
            // The stored uid is the middle of the three pieces passed to format.
            String errorMessage = MessageFormatter.format(
                    "一个客户端只允许一个ID进行签到,已进行签到的uid:",
                    this.uid,
                    " \n当前uid不能进行签到"
            );
            this.viewModel.sharedViewModel.updateState(new ErrorResult(errorMessage));
        } else {
            y1.s_2.c(this.navigator, "space/signIn");
        }
        return Unit.INSTANCE;
    }
}
