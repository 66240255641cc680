/*
 * Runs SignInViewModel.updateGiftStatus as a two-argument suspend lambda. invoke builds a fresh
 * copy through create and runs its invokeSuspend at once. That step rethrows a failed result,
 * otherwise calls updateGiftStatus, and returns Unit without suspending.
 */
package app.chat.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.forum.SignInViewModel;

public final class RefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SignInViewModel viewModel;

   public RefreshTask(SignInViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets its own instance bound to the given completion, carrying over only
      // viewModel.
      return new RefreshTask(viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      RefreshTask task = (RefreshTask) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // invoke returns Unit whatever invokeSuspend returns, since that value is not passed back.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      viewModel.updateGiftStatus();
      return Unit.INSTANCE;
   }
}
