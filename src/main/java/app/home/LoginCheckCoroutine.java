/*
 * Runs once per launch as a coroutine body. It reads a Compose State flag, and only when the flag
 * holds true it passes the navigator a NavOptionsAction built with 11, together with the route
 * "login". A false flag ends the run without any call. invoke always works on a fresh copy made by
 * create, so each launch uses the navigator and State given to the original constructor.
 */
package app.home;

import app.nav.NavOptionsAction;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.State;

import net.ralvaren.MainActivity;

public final class LoginCheckCoroutine extends r2.i_2 implements A2.e_2 {
    public final State loggedIn;
    public final y1.s_2 viewModel;

    public LoginCheckCoroutine(y1.s_2 navigator, State loggedIn, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = navigator;
        this.loggedIn = loggedIn;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoginCheckCoroutine(this.viewModel, this.loggedIn, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginCheckCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(l2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2.I(result);
        int flags = MainActivity.NO_FLAGS;
        // The State must hold a Boolean: the cast fails on any other value, and a null value fails
        // when booleanValue is called.
        if (((Boolean) this.loggedIn.getValue()).booleanValue()) {
            y1.s_2 navigator = this.viewModel;
            NavOptionsAction action = new NavOptionsAction(11);
            navigator.b(action, "login");
        }
        return l2.n_2.a;
    }
}
