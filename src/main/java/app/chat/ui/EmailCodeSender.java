/*
 * Requests an email verification code after checking the address in the email state with
 * KotlinTool.isEmail. An invalid address only shows a message through ChatNavigation.showMessage.
 * A valid one first sets cooldown to 60 and sending to false, then calls verifyEmail with the type
 * string that kind selects.
 */
package app.chat.ui;

import app.forum.SignInViewModel;
import util.ChatNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralvaren.tool.KotlinTool;

/**
 * 校验邮箱后发送验证码：kind 0 使用类型 "1"，其他 kind 使用类型 "3"。
 */
public final class EmailCodeSender implements Function0 {
    public final SignInViewModel viewModel;
    public final androidx.compose.runtime.MutableState email;
    public final androidx.compose.runtime.MutableIntState cooldown;
    public final androidx.compose.runtime.MutableState sending;

    public final int kind;

    public EmailCodeSender(SignInViewModel viewModel,
                           androidx.compose.runtime.MutableState email,
                           androidx.compose.runtime.MutableIntState cooldown,
                           androidx.compose.runtime.MutableState sending, int n) {
        this.kind = n;
        this.viewModel = viewModel;
        this.email = email;
        this.cooldown = cooldown;
        this.sending = sending;
    }

    @Override
    public final Object invoke() {
        // Only 0 picks the "1" request; every other value, negative included, sends "3".
        switch (kind) {
            case 0: return invokeForgot();
            default: return invokeChange();
        }
    }

    private Object invokeForgot() {
        KotlinTool kl = KotlinTool.INSTANCE;
        String emailValue = (String) this.email.getValue();
        // After a failed check the cooldown and sending states keep their old values, so the user
        // can retry at once.
        if (!kl.isEmail(emailValue)) {
            ChatNavigation.showMessage("请输入当前正确的邮箱地址", this.viewModel.sharedViewModel);
        } else {
            // The states are written before verifyEmail is called, so they change even if that
            // call throws.
            ChatComposables.writeIntState(this.cooldown, 60);
            ChatComposables.setBooleanState(this.sending, false);
            this.viewModel.verifyEmail((String) this.email.getValue(), "1");
        }
        return Unit.INSTANCE;
    }

    private Object invokeChange() {
        KotlinTool kl = KotlinTool.INSTANCE;
        String emailValue = (String) this.email.getValue();
        if (!kl.isEmail(emailValue)) {
            ChatNavigation.showMessage("请输入当前正确的邮箱地址", this.viewModel.sharedViewModel);
        } else {
            ChatComposables.writeIntState(this.cooldown, 60);
            ChatComposables.setBooleanState(this.sending, false);
            // Identical to invokeForgot except for the type string passed here.
            this.viewModel.verifyEmail((String) this.email.getValue(), "3");
        }
        return Unit.INSTANCE;
    }
}
