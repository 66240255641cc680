/*
 * Passes one text field of a PayLog to p2_2.b inside a Function2 taking a composer and a changed
 * int. Index 0 gives getRemark unchanged, and any other index gives getDate run through
 * KotlinTool.INSTANCE.timeLongString2. Both branches call R instead when composerImpl.O returns
 * false.
 */
package app.chat.ui;

import O.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.ralvaren.room.model.PayLog;
import net.ralvaren.tool.KotlinTool;

public final class PayLogTextContent implements Function2 {
   public final int index;
   public final PayLog log;

   public PayLogTextContent(PayLog log, int index) {
      this.index = index;
      this.log = log;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (index) {
         case 0:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               // A low-bit value of 2 (changed 2 or 6) makes parametersChanged false; 0, 1 and 3
               // make it true.
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  p2_2.b(log.getRemark(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0,
                        131070);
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
                  // The date string is built anew on each pass where O returns true; nothing is
                  // kept between calls.
                  p2_2.b(KotlinTool.INSTANCE.timeLongString2(log.getDate()), null, 0L, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composerImpl, 0, 0, 131070);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
