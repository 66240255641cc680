/*
 * Calls one of two ChatComposables functions chosen by index, passing the stored navigator and the
 * composer from the first argument. The changed value each call gets comes from R.b_2.A(1), not
 * from changedArg.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Index 0 shows ShareScreen, any other index the check-in rules page; both get the same navigator.
 */
public final class ToggleContent implements Function2 {
   public final int index;
   public final y1.s_2 navigator;

   public ToggleContent(y1.s_2 navigator, int defaults, int index) {
      this.index = index;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int index = this.index;
      R.l_2 composer = (R.l_2) composerArg;
      // Any index other than 0, negative ones included, takes the default branch.
      switch (index) {
         case 0:
            {
               int changed = R.b_2.A(1);
               ChatComposables.ShareScreen(navigator, composer, changed);
               break;
            }
         default:
            {
               int changed = R.b_2.A(1);
               ChatComposables.CheckInRulesPage(navigator, composer, changed);
               break;
            }
      }
      return Unit.INSTANCE;
   }
}
