/*
 * Handles the reply to a password check from SignInViewModel. The response string is parsed into a
 * map. Status 1 moves the view model to page 7 and dismisses loading, and other outcomes show an
 * error through the shared MainViewModel. create binds the response to a fresh instance, and
 * invokeSuspend returns Unit without suspending.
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

public final class VipPointsCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInViewModel owner;
    public Object response;

    public VipPointsCallback(SignInViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        VipPointsCallback obj = new VipPointsCallback(owner, completion);
        obj.response = value;
        return obj;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((VipPointsCallback) create((String) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SignInViewModel owner = this.owner;
        MainViewModel sharedViewModel = owner.sharedViewModel;
        String response = (String) this.response;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        HashMap map = KotlinTool.INSTANCE.stringToMap(response);
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            if (MessageUtil.intValue(map, "status") == 1) {
                owner.setPage(7);
                sharedViewModel.updateState(DismissLoading.INSTANCE);
            }
            else {
                // Every status other than 1, e.g. 0 or 2, is reported as a wrong password; only a
                // missing or unparsable reply gets the communication-failure text.
                MessageUtil.showError("密码不正确,请重新输入", sharedViewModel);
            }
        }
        else {
            MessageUtil.showError("通讯服务失败,请重试或联系管理员", sharedViewModel);
        }
        return Unit.INSTANCE;
    }
}
