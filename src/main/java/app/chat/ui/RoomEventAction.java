/*
 * Acts on an event code using a view model and a boolean captured at construction, and kind picks
 * the branch. Kind 0 handles 100 by posting a form through ComplementSignRequest and 101 by
 * changing the role. Any other kind handles 1 the same role way, 7 and 8 with sendClaim(1) and
 * sendSignIn(1), and 131 with UserSpaceLoader. Codes outside a branch's list do nothing and return
 * Unit.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelKt;
import app.forum.ComplementSignRequest;
import app.forum.MainViewModel;
import app.forum.SignInViewModel;
import app.forum.UserSpaceLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 处理事件码 100/101；其他 kind 处理事件码 1/7/8/131。
 */
public final class RoomEventAction implements Function0 {
    public final SignInViewModel viewModel;
    public final int code;

    public final int kind;
    public final boolean state;

    /**
     * The constructor takes code first and kind last, so kind is not the first int argument.
     */
    public RoomEventAction(int code, SignInViewModel viewModel, boolean state, int n) {
        this.kind = n;
        this.code = code;
        this.viewModel = viewModel;
        this.state = state;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return invokeResumeAction();
            default:
                return invoke2();
        }
    }

    private Object invokeResumeAction() {
        SignInViewModel viewModel = this.viewModel;
        MainViewModel main = viewModel.sharedViewModel;

        switch (code) {
            case 100:
                okhttp3.FormBody.Builder formBo = new okhttp3.FormBody.Builder();
                formBo.add("aid", (String) main.tipMessage.getValue());
                formBo.add("date", (String) viewModel.keyword.getValue());
                // The body is built here from the current values, so later edits to tipMessage or
                // keyword do not change this request.
                okhttp3.FormBody body = formBo.build();
                K2.z_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                        (scope, c) -> new ComplementSignRequest(body, viewModel).run((kotlin.coroutines.Continuation) c), 3);
                break;
            case 101:
                // state picks the role string: true gives "1" and false gives "2".
                main.changeRole(0, state ? "1" : "2");
                break;
        }

        return Unit.INSTANCE;
    }
    private Object invoke2() {
        switch (code) {
            case 1:
                viewModel.sharedViewModel.changeRole(0, state ? "1" : "2");
                break;
            case 7:
                viewModel.sendClaim(1);
                break;
            case 8:
                viewModel.sendSignIn(1);
                break;
            case 131:
                K2.z_2.u(ViewModelKt.getViewModelScope(viewModel), null, null,
                        (scope, c) -> new UserSpaceLoader(viewModel).load((kotlin.coroutines.Continuation) c), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
