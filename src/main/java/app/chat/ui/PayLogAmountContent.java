/*
 * Formats one number of a PayLog and passes it to p2_2.b inside a Function2 that takes a composer
 * and a changed int. Index 0 uses getPrv with a "操作前:" prefix. Any other index uses getAmount,
 * with the modifier from c_2.n(d0.o_2.b, 50) and the FontWeight Q0.k_2.k. Both branches read
 * viewModel.totalPages on every call, and both call R instead when composerImpl.O returns false.
 */
package app.chat.ui;

import O.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.ralvaren.room.model.PayLog;

import app.forum.SignInViewModel;

public final class PayLogAmountContent implements Function2 {
   public final int index;
   public final SignInViewModel viewModel;
   public final PayLog log;

   public PayLogAmountContent(SignInViewModel viewModel, PayLog log, int index) {
      this.index = index;
      this.viewModel = viewModel;
      this.log = log;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (index) {
         case 0:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               // Only bits 0 and 1 of changed count: changed 2 gives parametersChanged false and
               // flags 0, while changed 3 gives true and 1.
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  // totalPages decides the number format here, not a page count.
                  int mode = viewModel.totalPages.getIntValue();
                  // The (int) cast truncates toward zero, so prv 12.75 shows as 12 in mode 2 and
                  // as 12.75 otherwise. NaN becomes 0, and values beyond the int range clamp to
                  // its limits.
                  float prv = log.getPrv();
                  // mode 2 shows whole numbers
                  p2_2.b("操作前:"
                        + String.valueOf(mode == 2 ? (Object) Integer.valueOf((int) prv) : Float.valueOf(prv)),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         default:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  int mode = viewModel.totalPages.getIntValue();
                  float amount = log.getAmount();
                  // There is no prefix here: amount 3.0 yields "3" in mode 2 and "3.0" otherwise,
                  // because Float's string form keeps the ".0".
                  String amountText = String.valueOf(mode == 2 ? (Object) Integer.valueOf((int) amount)
                        : Float.valueOf(amount));
                  androidx.compose.ui.text.font.FontWeight fontWeight = Q0.k_2.k;
                  p2_2.b(amountText, androidx.compose.foundation.layout.c_2.n(d0.o_2.b, 50), 0L, 0L, fontWeight, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composerImpl, 196656, 0, 131036);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
