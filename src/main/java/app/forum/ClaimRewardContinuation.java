/*
 * Handles the server's reply to a reward claim. The response string is parsed into a map, and its
 * "status" picks between refreshing the sign-in data and showing an error message. All feedback
 * goes through the shared MainViewModel held by the owning SignInViewModel. create copies type,
 * day and owner into a new instance and stores the response as value, and invoke runs create
 * before invokeSuspend.
 */
package app.forum;

import java.util.HashMap;

import net.ralvaren.tool.KotlinTool;
import util.ChatNavigation;

public final class ClaimRewardContinuation extends r2.i_2 implements A2.e_2 {
    public Object value;
    public final SignInViewModel owner;
    public final int type;
    public final int day;

    public ClaimRewardContinuation(int type, int day, SignInViewModel signInViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = signInViewModel;
        this.type = type;
        this.day = day;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ClaimRewardContinuation claimRewardContinuation = new ClaimRewardContinuation(this.type, this.day, this.owner, continuation);
        claimRewardContinuation.value = value;
        return claimRewardContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ClaimRewardContinuation claimRewardContinuation = (ClaimRewardContinuation) this.create((String) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = l2.n_2.a;
        claimRewardContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainViewModel sharedViewModel = this.owner.sharedViewModel;
        String response = (String) this.value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        HashMap<String, Object> map = KotlinTool.INSTANCE.stringToMap(response);
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            int status = ChatNavigation.getInt(map, "status");
            if (status == 1) {
                this.owner.query();
                // Gift status is refreshed only for type 2 or a positive day: type 1 with day 0
                // skips it, while type 1 with day 3 runs it.
                if (this.type == 2 || this.day > 0) {
                    this.owner.updateGiftStatus();
                }
                sharedViewModel.updateState(new CompleteState("恭喜,奖励领取成功"));
            } else {
                // Status 3 asks the user not to repeat the operation and 4 says it failed. Any
                // other value, such as 2 or 5, reports a parameter error.
                String message = status != 3 ? (status != 4 ? "参数出错了" : "操作失败,请重试") : "请勿重复操作";
                ChatNavigation.showError(message, sharedViewModel);
            }
        } else {
            // Reached when the response parses to null or an empty map, or lacks "status"; the
            // message asks the user to retry or contact an administrator.
            ChatNavigation.showError("通讯服务失败,请重试或联系管理员", sharedViewModel);
        }
        return l2.n_2.a;
    }
}
