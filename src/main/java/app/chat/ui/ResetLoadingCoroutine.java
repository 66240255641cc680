/*
 * Suspend lambda that writes false to the view model's isLoggedIn state and then calls query,
 * finishing in one step without suspending.
 */
package app.chat.ui;

import app.forum.SignInViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 将 {@code isLoggedIn} 置为 false 后调用 {@link SignInViewModel#refreshSignIn()}。
 */
public final class ResetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SignInViewModel viewModel;

    public ResetLoadingCoroutine(SignInViewModel sign, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sign;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; each copy carries only the same view model and the new
        // continuation.
        return new ResetLoadingCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance first, so every invocation starts from the beginning instead of
        // reusing this one's state.
        return ((ResetLoadingCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any state is touched.
        ResultKt.throwOnFailure(result);
        viewModel.isLoggedIn.setValue(false);
        viewModel.query();
        return Unit.INSTANCE;
    }
}
