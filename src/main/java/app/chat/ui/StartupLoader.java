/*
 * Suspend lambda that, when run, passes the view model's viewModelScope and a lambda calling
 * fetchSpaceMsg to K2.z_2.u. invoke makes a fresh instance via create and runs invokeSuspend
 * directly. That body rethrows a failed result, makes the K2.z_2.u call, and returns Unit once
 * that call returns.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.forum.SignInViewModel;

public final class StartupLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SignInViewModel viewModel;

   public StartupLoader(SignInViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The new instance keeps viewModel and is built with the given completion.
      return new StartupLoader(viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      StartupLoader loader = (StartupLoader) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SignInViewModel viewModel = this.viewModel;
      // The inner lambda passes the captured viewModel and its own continuation argument to
      // fetchSpaceMsg.
      K2.z_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, c) -> app.forum.SpaceMsgFetcherKt.fetchSpaceMsg(viewModel, (kotlin.coroutines.Continuation) c), 3);
      return Unit.INSTANCE;
   }
}
