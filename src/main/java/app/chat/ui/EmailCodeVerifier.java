/*
 * Submits an email address and a verification code through verifyCode once both pass checks. The
 * email must satisfy KotlinTool.isEmail, and the code must satisfy isNumeral and be exactly six
 * characters long. Each failed check shows one message on the shared view model and submits
 * nothing. Kind 0 and every other kind run the same checks and differ only in the type argument
 * and in whether the inputs are cleared afterwards.
 */
package app.chat.ui;

import app.forum.MainViewModel;
import app.forum.SignInViewModel;
import util.ChatNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.ralvaren.tool.KotlinTool;

/**
 * 校验邮箱与验证码后提交。
 */
public final class EmailCodeVerifier implements Function0 {
    public final SignInViewModel viewModel;
    public final androidx.compose.runtime.MutableState email;
    public final androidx.compose.runtime.MutableState code;
    public final int kind; // 0 提交类型 "1"；其他提交类型 "3" 并清空输入

    public EmailCodeVerifier(SignInViewModel viewModel, androidx.compose.runtime.MutableState email, androidx.compose.runtime.MutableState code, int n) {
        this.kind = n;
        this.viewModel = viewModel;
        this.email = email;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return invokeExpiredCheck();
            default:
                return invokeRefresh();
        }
    }

    private Object invokeExpiredCheck() {

        MainViewModel outer = viewModel.sharedViewModel;
        KotlinTool kl = KotlinTool.INSTANCE;
        String emailValue = (String) email.getValue();
        boolean isEmail = kl.isEmail(emailValue);

        if (!isEmail) {
            ChatNavigation.showMessage("请输入当前正确的邮箱地址", outer);
        } else {
            String codeValue = (String) code.getValue();
            // The numeral check runs before the length check, so a code like "12ab56" and a
            // five-digit code like "12345" both end in the same code error message.
            boolean isNumeral = kl.isNumeral(codeValue);
            if (isNumeral) {
                int codeLength = ((String) code.getValue()).length();
                if (codeLength != 6) {
                    ChatNavigation.showMessage("输入的验证码不正确,请重新输入", outer);
                } else {
                    // The third argument is an empty string in both branches of this class.
                    viewModel.verifyCode((String) email.getValue(), (String) code.getValue(), "", "1");
                }
            } else {
                ChatNavigation.showMessage("输入的验证码不正确,请重新输入", outer);
            }
        }
        return Unit.INSTANCE;
    }

    private Object invokeRefresh() {
        SignInViewModel vm = viewModel;
        MainViewModel outer = vm.sharedViewModel;
        KotlinTool kl = KotlinTool.INSTANCE;
        String emailValue = (String) email.getValue();
        boolean isEmail = kl.isEmail(emailValue);

        if (!isEmail) {
            ChatNavigation.showMessage("请输入当前正确的邮箱地址", outer);
        } else {
            String codeValue = (String) code.getValue();
            boolean isNumeral = kl.isNumeral(codeValue);
            if (isNumeral) {
                int codeLength = ((String) code.getValue()).length();
                if (codeLength != 6) {
                    ChatNavigation.showMessage("输入的验证码不正确,请重新输入", outer);
                } else {
                    // verifyCode receives the values read before the two setValue calls, so
                    // clearing the fields afterwards does not change what is submitted.
                    vm.verifyCode((String) email.getValue(), (String) code.getValue(), "", "3");
                    // Clearing happens only after a submitted code; after a failed check the typed
                    // text stays for correction.
                    email.setValue("");
                    code.setValue("");
                }
            } else {
                ChatNavigation.showMessage("输入的验证码不正确,请重新输入", outer);
            }
        }
        return Unit.INSTANCE;
    }
}
