/*
 * Reacts to the server's answer to a report sent from the owning SignInViewModel. The response
 * string that create stores in value is parsed into a map. Status 1 clears the owner's
 * isRefreshing flag and shows a short Toast; any other status posts an ErrorResult to the shared
 * MainViewModel.
 */
package app.forum;

import android.widget.Toast;

import java.util.HashMap;

import net.ralvaren.tool.KotlinTool;
import util.ChatNavigation;

public final class ReportContinuation extends r2.i_2 implements A2.e_2 {
    public Object value;
    public final SignInViewModel owner;

    public ReportContinuation(SignInViewModel signInViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = signInViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ReportContinuation reportContinuation = new ReportContinuation(this.owner, continuation);
        reportContinuation.value = value;
        return reportContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ReportContinuation reportContinuation = (ReportContinuation) this.create((String) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = l2.n_2.a;
        reportContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainViewModel sharedViewModel = this.owner.sharedViewModel;
        String response = (String) this.value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        HashMap<String, Object> map = KotlinTool.INSTANCE.stringToMap(response);
        // Unlike the other response handlers here, a null, empty or status-less map falls through
        // with no message and leaves isRefreshing unchanged.
        if (map != null && !map.isEmpty() && map.containsKey("status")) {
            if (ChatNavigation.getInt(map, "status") == 1) {
                this.owner.isRefreshing.setValue(Boolean.FALSE);
                // Duration 0 is Toast.LENGTH_SHORT; the Toast uses the shared view model's
                // appContext.
                Toast.makeText(sharedViewModel.appContext, "\u4e3e\u62a5\u6210\u529f", 0).show();
            } else {
                // The raw status value, for example 3, is concatenated into the message exactly as
                // it came from the map.
                sharedViewModel.updateState(new ErrorResult("\u4e3e\u62a5\u5931\u8d25,\u9519\u8bef:" + map.get("status") + ",\u8bf7\u91cd\u8bd5\u6216\u8054\u7cfb\u7ba1\u7406\u5458"));
            }
        }
        return l2.n_2.a;
    }
}
