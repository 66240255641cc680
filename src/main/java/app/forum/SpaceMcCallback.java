/*
 * Handles the reply to a clear request from SignInViewModel. The response string is parsed into a
 * map. Status 1 updates the view model's signing and loading flags and shows a toast, and any
 * other status raises an ErrorResult. create binds the response to a new instance, and
 * invokeSuspend returns Unit without suspending.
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

public final class SpaceMcCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInViewModel owner;
    public Object response;

    public SpaceMcCallback(SignInViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SpaceMcCallback obj = new SpaceMcCallback(owner, completion);
        obj.response = value;
        return obj;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SpaceMcCallback) create((String) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SignInViewModel owner = this.owner;
        String response = (String) this.response;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        HashMap map = KotlinTool.INSTANCE.stringToMap(response);
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            if (MessageUtil.intValue(map, "status") == 1) {
                // Success sets isSigning to true and isLoading to false and leaves the shared view
                // model's state untouched, unlike the failure branch.
                owner.isSigning.setValue(Boolean.TRUE);
                owner.isLoading.setValue(Boolean.FALSE);
                Toast.makeText(owner.sharedViewModel.appContext, "清空完成", 0).show();
            }
            else {
                // The raw status value is appended to the text, e.g. status 2 yields
                // "清空失败,错误:2,请重试或联系管理员".
                owner.sharedViewModel.updateState(new ErrorResult("清空失败,错误:"+map.get("status")+",请重试或联系管理员"));
            }
        }
        // When the map is null, empty or has no status, nothing is updated and no message is
        // shown.
        return Unit.INSTANCE;
    }
}
