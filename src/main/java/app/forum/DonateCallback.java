/*
 * Handles the server reply to a tip request. The response string is parsed into a map with
 * KotlinTool.stringToMap, and its status code decides which state or error MainViewModel receives.
 * create copies the captured view model into a fresh instance that holds the response, and invoke
 * calls create and then invokeSuspend. invokeSuspend runs straight through without suspending and
 * returns Unit.
 */
package app.forum;

import kotlin.jvm.functions.Function2;

import app.common.MessageUtil;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import net.ralvaren.tool.KotlinTool;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;

public final class DonateCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public Object response;

    public DonateCallback(MainViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DonateCallback obj = new DonateCallback(viewModel, completion);
        obj.response = value;
        return obj;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a String; any other type fails the cast before the reply is
        // parsed.
        return ((DonateCallback) create((String) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String response = (String) this.response;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        HashMap map = KotlinTool.INSTANCE.stringToMap(response);
        MainViewModel viewModel = this.viewModel;
        // Only a parsed map that contains status is inspected; a null or empty map falls to the
        // communication-failure error below.
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            String str;
            switch (MessageUtil.intValue(map, "status")) {
                case 1:
                    // Status 1 returns here with a thank-you CompleteState, so the shared
                    // showError call after the switch is skipped.
                    viewModel.updateState(new CompleteState("打赏成功,感谢您对高手的支持"));
                    return Unit.INSTANCE;
                case 2:
                    str = "每人每天只能打赏10次哦.";
                    break;
                case 3:
                    str = "操作状态错误,请重新操作";
                    break;
                case 4:
                    str = "账号被冻结不能打赏";
                    break;
                case 5:
                    str = "余额不足,请充值后操作";
                    break;
                case 6:
                    str = "支付密码出错";
                    break;
                case 7:
                    str = "操作失败";
                    break;
                // Statuses 2 to 7 map to specific messages: the daily limit of 10 tips, a wrong
                // state, a frozen account, a low balance, a wrong payment password and a general
                // failure. Any other value, e.g. 0 or 8, gets the generic parameter-error text.
                default:
                    str = "参数出错了";
                    break;
            }
            MessageUtil.showError(str, viewModel);
        }
        else {
            MessageUtil.showError("通讯服务失败,请重试或联系管理员", viewModel);
        }
        return Unit.INSTANCE;
    }
}
