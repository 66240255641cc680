/*
 * Runs once per launch as a coroutine body and always makes exactly one navigator call. It reads a
 * Compose State flag: true passes a NavOptionsAction built with 13 and the route "login", and
 * false passes one built with 14 and the route "home". invoke runs invokeSuspend on a new instance
 * from create, which carries over the navigator and State.
 */
package app.home;

import app.nav.NavOptionsAction;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import net.ralvaren.MainActivity;

public final class LoginRedirectCoroutine extends r2.i_2 implements A2.e_2 {
    public final State loggedIn;
    public final y1.s_2 viewModel;

    public LoginRedirectCoroutine(y1.s_2 navigator, State loggedIn, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = navigator;
        this.loggedIn = loggedIn;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoginRedirectCoroutine(this.viewModel, this.loggedIn, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginRedirectCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(l2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2.I(result);
        int flags = MainActivity.NO_FLAGS;
        // The flag is read once into a local, so a change to the State during the call cannot
        // switch branches partway through.
        boolean booleanValue = ((Boolean) this.loggedIn.getValue()).booleanValue();
        y1.s_2 navigator = this.viewModel;
        if (booleanValue) {
            navigator.b(new NavOptionsAction(13), "login");
        } else {
            navigator.b(new NavOptionsAction(14), "home");
        }
        return l2.n_2.a;
    }
}
