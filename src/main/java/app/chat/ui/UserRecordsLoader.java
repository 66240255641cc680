/*
 * Loads the records for a user id given as text when run as a suspend lambda. The text is parsed
 * into the shared MainViewModel's filter index, and setRefreshing gets whether that index equals
 * the current UserInfo uid. friendCache is then checked: a recent entry goes straight into
 * friendMapState. Otherwise an OtherSpaceLoader load is handed to K2.z_2.u on the view model's
 * viewModelScope.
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

import net.ralvaren.room.model.UserInfo;

import app.forum.MainViewModel;
import app.forum.OtherSpaceLoader;
import app.forum.SignInViewModel;

public final class UserRecordsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SignInViewModel viewModel;
   public final String userIdText;
   public final androidx.compose.runtime.State userInfoState;

   public UserRecordsLoader(SignInViewModel viewModel, String userIdText, androidx.compose.runtime.State userInfoState, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.userIdText = userIdText;
      this.userInfoState = userInfoState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String userIdText = this.userIdText;
      androidx.compose.runtime.State userInfoState = this.userInfoState;
      return new UserRecordsLoader(viewModel, userIdText, userInfoState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      UserRecordsLoader loader = (UserRecordsLoader) create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      SignInViewModel viewModel = this.viewModel;
      MainViewModel vm = viewModel.sharedViewModel;
      // parseInt throws NumberFormatException on empty or non-numeric text such as " 42", before
      // any state is changed.
      vm.setFilterIndex(Integer.parseInt(userIdText));
      // The uid is compared with filterIndex as read back after setFilterIndex; a null
      // userInfoState value throws NullPointerException here.
      vm.setRefreshing(((UserInfo) userInfoState.getValue()).getUid() == vm.filterIndex.getIntValue());
      long currentTimeMillis = System.currentTimeMillis();
      // Entries are Pairs of records and a millisecond timestamp. An entry stored at T is reused
      // by a call at T + 3,599,999 and reloaded by one at T + 3,600,000.
      kotlin.Pair cached = (kotlin.Pair) viewModel.friendCache.get(vm.filterIndex.getIntValue());
      // reuse cached records younger than one hour, otherwise reload them
      if (cached != null && currentTimeMillis - ((Number) cached.getSecond()).longValue() < 3600000L) {
         ((kotlinx.coroutines.flow.MutableStateFlow) viewModel.friendMapState).setValue(cached.getFirst());
      } else {
         // The same currentTimeMillis used for the age check goes to OtherSpaceLoader.
         K2.z_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, (scope, c) -> new OtherSpaceLoader(viewModel, currentTimeMillis).load((Continuation) c), 3);
      }
      return Unit.INSTANCE;
   }
}
