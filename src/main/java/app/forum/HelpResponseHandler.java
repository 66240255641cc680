/*
 * Handles the reply to a close request made through MasterViewModel. The response string is parsed
 * into a map, and only status 1 counts as success. create stores the response in a fresh instance
 * bound to the same owner, and invokeSuspend finishes without suspending.
 */
package app.forum;

import android.widget.Toast;

import kotlin.jvm.functions.Function2;

import app.common.MessageUtil;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import net.ralvaren.tool.KotlinTool;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;

public final class HelpResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MasterViewModel owner;
    public Object response;

    public HelpResponseHandler(MasterViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HelpResponseHandler obj = new HelpResponseHandler(owner, completion);
        obj.response = value;
        return obj;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((HelpResponseHandler) create((String) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String response = (String) this.response;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        HashMap map = KotlinTool.INSTANCE.stringToMap(response);
        MasterViewModel owner = this.owner;
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            if (MessageUtil.intValue(map, "status") == 1) {
                // On success the loading state is dismissed and a short toast (duration 0,
                // Toast.LENGTH_SHORT) confirms the close. The records and then the topics are
                // refreshed only after the server has accepted the change.
                owner.sharedViewModel.updateState(DismissLoading.INSTANCE);
                Toast.makeText(owner.sharedViewModel.appContext, "关闭成功!", 0).show();
                owner.refreshRecords();
                owner.refreshTopics();
            }
            else {
                // Any status other than 1, including unknown codes, gets the same parameter-error
                // message.
                MessageUtil.showError("参数出错,请重新操作", owner.sharedViewModel);
            }
        }
        else {
            MessageUtil.showError("通讯服务失败,请重试或联系管理员", owner.sharedViewModel);
        }
        return Unit.INSTANCE;
    }
}
