/*
 * Processes the server response to a settings save made through the owning SignInViewModel. create
 * stores the response string in value, and invokeSuspend parses it into a map. Depending on
 * "status", it either sets the owner's isSigning flow to true and dismisses loading on the shared
 * MainViewModel, or shows an error message through ChatNavigation.showError.
 */
package app.forum;

import java.util.HashMap;

import net.ralvaren.tool.KotlinTool;
import util.ChatNavigation;

public final class SaveSettingContinuation extends r2.i_2 implements A2.e_2 {
    public Object value;
    public final SignInViewModel owner;

    public SaveSettingContinuation(SignInViewModel signInViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = signInViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SaveSettingContinuation saveSettingContinuation = new SaveSettingContinuation(this.owner, continuation);
        saveSettingContinuation.value = value;
        return saveSettingContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SaveSettingContinuation saveSettingContinuation = (SaveSettingContinuation) this.create((String) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = l2.n_2.a;
        saveSettingContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainViewModel mainViewModel = this.owner.sharedViewModel;
        String response = (String) this.value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        HashMap<String, Object> map = KotlinTool.INSTANCE.stringToMap(response);
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            // Only status 1 counts as success. Every other value, whether 0, 2 or any other code,
            // gets the same message asking the user to try again later.
            if (ChatNavigation.getInt(map, "status") == 1) {
                this.owner.isSigning.setValue(Boolean.TRUE);
                mainViewModel.updateState(DismissLoading.INSTANCE);
            } else {
                ChatNavigation.showError("设置失败,请稍后再试", mainViewModel);
            }
        } else {
            // A response that parses to null or an empty map, or lacks "status", gets the
            // communication-failure message asking the user to retry or contact an administrator.
            ChatNavigation.showError("通讯服务失败,请重试或联系管理员", mainViewModel);
        }
        return l2.n_2.a;
    }
}
