/*
 * Turns the server reply to a follow request into UI state on the owning MainViewModel. The
 * response string kept in value is parsed into a map, and its "status" selects either a success
 * state or one of two error messages passed to ChatNavigation.showError. create copies action and
 * owner into the new instance along with the response.
 */
package app.forum;

import java.util.HashMap;

import net.ralvaren.tool.KotlinTool;
import util.ChatNavigation;

public final class FollowContinuation extends r2.i_2 implements A2.e_2 {
    public Object value;
    public final int action;
    public final MainViewModel owner;

    public FollowContinuation(int action, MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.owner = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        FollowContinuation followContinuation = new FollowContinuation(this.action, this.owner, continuation);
        followContinuation.value = value;
        return followContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FollowContinuation followContinuation = (FollowContinuation) this.create((String) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = l2.n_2.a;
        followContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String response = (String) this.value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        HashMap<String, Object> map = KotlinTool.INSTANCE.stringToMap(response);
        MainViewModel mainViewModel = this.owner;
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            int status = ChatNavigation.getInt(map, "status");
            if (status == 1) {
                // Only action 1 switches loading on before the success state is posted; any other
                // action posts the state alone.
                if (this.action == 1) {
                    mainViewModel.setLoading(true);
                }
                mainViewModel.updateState(new CompleteState("\u5173\u6ce8\u6210\u529f!"));
            } else {
                // Status 3 gets its own message; every other non-1 status, such as 2 or 4, shares
                // the second one.
                String message = status == 3 ? "\u81ea\u5df1\u4e0d\u80fd\u5173\u6ce8\u81ea\u5df1\u54e6" : "\u53c2\u6570\u51fa\u9519\u4e86";
                ChatNavigation.showError(message, mainViewModel);
            }
        } else {
            // Covers a response that parses to null or an empty map, and one without "status".
            ChatNavigation.showError("\u901a\u8baf\u670d\u52a1\u5931\u8d25,\u8bf7\u91cd\u8bd5\u6216\u8054\u7cfb\u7ba1\u7406\u5458", mainViewModel);
        }
        return l2.n_2.a;
    }
}
