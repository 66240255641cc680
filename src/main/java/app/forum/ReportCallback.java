/*
 * Handles the reply to a report submitted from ForumViewModel. The response string is parsed into
 * a map, and its status is routed to the shared MainViewModel. create binds the response to a new
 * instance, and invokeSuspend returns Unit without suspending.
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

public final class ReportCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForumViewModel owner;
    public Object response;

    public ReportCallback(ForumViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ReportCallback obj = new ReportCallback(owner, completion);
        obj.response = value;
        return obj;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReportCallback) create((String) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String response = (String) this.response;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        HashMap map = KotlinTool.INSTANCE.stringToMap(response);
        ForumViewModel owner = this.owner;
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            // Only statuses 1 to 3 have a branch: 1 shows a thank-you CompleteState, 2 a parameter
            // error and 3 an already-reported error. Any other status, e.g. 4, leaves the state
            // unchanged and shows no message.
            switch (MessageUtil.intValue(map, "status")) {
                case 1:
                    owner.sharedViewModel.updateState(new CompleteState("操作已成功,感谢您对版务建设的贡献."));
                    break;
                case 2:
                    MessageUtil.showError("参数出错", owner.sharedViewModel);
                    break;
                case 3:
                    MessageUtil.showError("已经被举报了", owner.sharedViewModel);
                    break;
            }
        }
        else {
            // Reached when parsing gave null, an empty map or a map with no status key.
            MessageUtil.showError("通讯服务失败,请重试或联系管理员", owner.sharedViewModel);
        }
        return Unit.INSTANCE;
    }
}
