/*
 * Handles the server response to a request for an email verification code from the owning
 * SignInViewModel. The response in value is parsed into a map. Status 1 posts a CompleteState
 * telling the user to check their mailbox, and other statuses map to specific error messages on
 * the shared MainViewModel.
 */
package app.forum;

import java.util.HashMap;

import net.ralvaren.tool.KotlinTool;
import util.ChatNavigation;

public final class SendCodeContinuation extends r2.i_2 implements A2.e_2 {
    public Object value;
    public final SignInViewModel owner;

    public SendCodeContinuation(SignInViewModel signInViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = signInViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SendCodeContinuation sendCodeContinuation = new SendCodeContinuation(this.owner, continuation);
        sendCodeContinuation.value = value;
        return sendCodeContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SendCodeContinuation sendCodeContinuation = (SendCodeContinuation) this.create((String) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = l2.n_2.a;
        sendCodeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String response = (String) this.value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        HashMap<String, Object> map = KotlinTool.INSTANCE.stringToMap(response);
        SignInViewModel owner = this.owner;
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            int status = ChatNavigation.getInt(map, "status");
            if (status == 1) {
                owner.sharedViewModel.updateState(new CompleteState("验证码发送成功,请前往邮箱查看"));
            } else {
                // Status 3 means the email is already bound, 4 means the account is frozen and 5
                // means no permission. Status 6 means the limit of six codes per day per account
                // email is reached, and 8 means the operation failed. Others, such as 2 or 7, fall
                // to the parameter-error message.
                String string = status != 3 ? (status != 4 ? (status != 5 ? (status != 6 ? (status != 8 ? "参数出错了" : "操作失败,请重试") : "每日每个账号邮箱地址只能发送6次验证码,请明天再试试") : "您没有此项操作的权力") : "您的账户被冻结了,请与管理员联系") : "邮箱已经被绑定了,不能重复绑定,请输入未被绑定的邮箱";
                ChatNavigation.showError(string, owner.sharedViewModel);
            }
        } else {
            // This communication-failure text ends its first clause with a 2, which sets it apart
            // from the same message in the other handlers.
            ChatNavigation.showError("通讯服务失败2,请重试或联系管理员", owner.sharedViewModel);
        }
        return l2.n_2.a;
    }
}
