/*
 * Handles the server reply that comes before a confirmation dialog. The response string is parsed
 * into a map, and on status 1 MainViewModel receives a SuccessState whose text depends on
 * actionType and message. create carries actionType and message into the fresh instance together
 * with the response, and invokeSuspend returns Unit without suspending.
 */
package app.forum;

import kotlin.jvm.functions.Function2;

import app.layout.MessageFormatter;

import app.common.MessageUtil;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import net.ralvaren.tool.KotlinTool;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;

public final class ResponseCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int actionType;
    public final String message;
    public final MainViewModel viewModel;
    public Object response;

    public ResponseCallback(MainViewModel viewModel, int actionType, String message, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.actionType = actionType;
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResponseCallback obj = new ResponseCallback(viewModel, actionType, message, completion);
        obj.response = value;
        return obj;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ResponseCallback) create((String) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String response = (String) this.response;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        HashMap map = KotlinTool.INSTANCE.stringToMap(response);
        MainViewModel owner = viewModel;
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            // The default branch is written first but runs only when no case matches, so statuses
            // 2 and 7, for example, both get the parameter-error text.
            switch (MessageUtil.intValue(map, "status")) {
                default:
                    MessageUtil.showError("参数出错了", owner);
                    break;
                case 1:
                    // An id in the reply is stored in tipMessage as text before the dialog is
                    // raised; a key mapped to null becomes the string "null".
                    if (map.containsKey("id")) {
                        String str = String.valueOf(map.get("id"));
                        owner.tipMessage.setValue(str);
                    }
                    String message = this.message;
                    // actionType 1 asks to confirm a paid make-up sign-in, 2 a plain confirmation
                    switch (actionType) {
                        // Each branch builds its prompt with MessageFormatter.format from a fixed
                        // prefix, the captured message and a question suffix; the first prefix
                        // states a cost of 59 coins. An actionType other than 1 or 2 still stores
                        // the id but updates no state.
                        case 1:
                            owner.updateState(new SuccessState(100, "确定操作", MessageFormatter.format ("补签需要消耗59华币,您确认需要", message, "吗?")));
                            break;
                        case 2:
                            owner.updateState(new SuccessState(131, "确定操作", MessageFormatter.format ("您确认需要", message, "吗?")));
                            break;
                    }
                    break;
                // Statuses 3 to 6 each show their own error: wait 3 seconds, account frozen, not
                // enough coins, and operation failed.
                case 3:
                    MessageUtil.showError("休息一下,3秒后操作", owner);
                    break;
                case 4:
                    MessageUtil.showError("您的账户被冻结了,请与管理员联系", owner);
                    break;
                case 5:
                    MessageUtil.showError("您没有足够的华币,无法操作", owner);
                    break;
                case 6:
                    MessageUtil.showError("操作失败,请重试", owner);
                    break;
            }
        }
        else {
            MessageUtil.showError("通讯服务失败,请重试或联系管理员", owner);
        }
        return Unit.INSTANCE;
    }
}
