/*
 * Decides on a coroutine whether the user must be logged out. It reads the stored "cookie_session"
 * value through the owner's app context and writes the result into the owner's logoutRequested
 * flow. The scope passed to invoke is ignored, since create keeps only the owner.
 */
package app.forum;

import net.ralvaren.tool.SystemTool;

public final class CookieSessionCheck extends r2.i_2 implements A2.e_2 {
    public final MainViewModel owner;

    public CookieSessionCheck(MainViewModel mainViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new CookieSessionCheck(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CookieSessionCheck cookieSessionCheck = (CookieSessionCheck) this.create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = l2.n_2.a;
        cookieSessionCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        h3.a_2.I(result);
        MainViewModel owner = this.owner;
        kotlinx.coroutines.flow.MutableStateFlow logoutRequested = owner.logoutRequested;
        // a stored session cookie shorter than 5 characters counts as missing
        Boolean noSession = SystemTool.INSTANCE.getContent(owner.appContext, "cookie_session").length() < 5;
        // Example: a four-character cookie sets true and a five-character one sets false; the flow
        // is overwritten on every run.
        logoutRequested.setValue(noSession);
        return l2.n_2.a;
    }
}
