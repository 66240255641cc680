/*
 * Supplies the parts of a query input row as one Function2 chosen by index, taking a composer and
 * a changed int. Index 0 passes p2_2.b a prompt whose ending follows the Boolean in queryState.
 * Indexes 1 to 13 and every other value pass O.T_2.b the same C2.a_2.u() icon,
 * ColorPalette.secondaryColor and a click handler. Each handler is a StateSetter over queryState
 * with an index-specific kind, built only when composerImpl.L returns R.k_2.a and then given to
 * h0. Every branch calls R instead when composerImpl.O returns false.
 */
package app.chat.ui;

import O.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.theme.ColorPalette;

public final class QueryPanelContent implements Function2 {
   /**
    * Fixed at construction, so a given instance runs the same single branch on every call.
    */
   public final int index;
   /**
    * Read as a Boolean by case 0 and wrapped by the StateSetter in each icon branch.
    */
   public final androidx.compose.runtime.MutableState queryState;

   public QueryPanelContent(androidx.compose.runtime.MutableState queryState, int index) {
      this.index = index;
      this.queryState = queryState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (index) {
         case 0:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               // Only the low two bits matter: changed 2 or 6 gives parametersChanged false, while
               // 0, 1, 3 or 7 give true; flags keeps bit 0 alone.
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  // With queryState true the prompt ends in "昵称", and with false it ends in "UID".
                  // A non-Boolean value fails the cast, and null fails at booleanValue.
                  p2_2.b("输入要查询"
                        .concat(((Boolean) queryState.getValue()).booleanValue() ? "昵称" : "UID"), null,
                        ColorPalette.secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 384,
                        0, 131066);
               } else {
                  // On this path the prompt string is never built, so queryState is not read.
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  // Every icon branch gets this same C2.a_2.u() result, so the icon argument does
                  // not vary by index; only the StateSetter kind does.
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  // The check is by identity against R.k_2.a; any other object from L is used as
                  // the handler without rebuilding.
                  if (remembered == R.k_2.a) {
                     // Case numbers do not follow the StateSetter kinds: 1→7, 2→19, 4→12, 5→8,
                     // 6→15, 7→18, 8→16, 9→13, 10→11, 11→10, 12→14, 13→17, default→9 (all above 2:
                     // each writes true).
                     remembered = new StateSetter(queryState, 7);
                     // h0 gets the new handler right after it is built, before the cast and the
                     // call that consume it.
                     composerImpl.h0(remembered);
                  }
                  // A non-matching object from L that is not a Function0 makes this cast throw
                  // ClassCastException.
                  Function0 onClick = (Function0) remembered;
                  // onClick is the fourth argument of androidx.compose.foundation.a_2.d on
                  // d0.o_2.b, and that result is the third argument of O.T_2.b.
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  // On this path none of C2.a_2.u, L, h0 or O.T_2.b is called; R is the only call.
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 2:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     // The identity check looks only at whether L returned R.k_2.a, not at which
                     // queryState a returned handler wraps. An object from L is therefore used
                     // even if this instance holds a different state.
                     remembered = new StateSetter(queryState, 19);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 3:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     // Only this slot clears the state (StateSetter 2 writes ""); every other icon
                     // slot sets it true (StateSetter's kinds above 2).
                     remembered = new StateSetter(queryState, 2);
                     // h0 runs only on the path that created a handler; when L already returned
                     // one, h0 is skipped.
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 4:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     // Across the fourteen icon branches each kind appears once, so no two indexes
                     // build the same kind of handler.
                     remembered = new StateSetter(queryState, 12);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 5:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               // Worked case: changed 7 gives 7 & 3 = 3, so parametersChanged is true, and 7 & 1 =
               // 1 for flags.
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     remembered = new StateSetter(queryState, 8);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 6:
            {
               // The casts to R.l_2 and R.p_2 throw ClassCastException for a composer of another
               // type, and a null changedArg throws NullPointerException on unboxing.
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     remembered = new StateSetter(queryState, 15);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 7:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  // C2.a_2.u() runs on every pass where O returns true, before L is read, even
                  // when a handler already exists.
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     remembered = new StateSetter(queryState, 18);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 8:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     remembered = new StateSetter(queryState, 16);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  // As in the other branches, only R runs here, so no handler is created on a pass
                  // where O returns false.
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 9:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     remembered = new StateSetter(queryState, 13);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  // ColorPalette.secondaryColor here is the same value case 0 passes along with
                  // the prompt text.
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 10:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     remembered = new StateSetter(queryState, 11);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 11:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               // O receives flags and parametersChanged in that order, both taken from the single
               // changed value.
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     remembered = new StateSetter(queryState, 10);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 12:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               // O, L, h0 and R all go through composerImpl, the R.p_2 cast of the same composer
               // argument that was first cast to R.l_2.
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     remembered = new StateSetter(queryState, 14);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
         case 13:
            {
               R.l_2 composer = (R.l_2) composerArg;
               int changed = (Integer) changedArg;
               boolean parametersChanged = (changed & 3) != 2;
               int flags = changed & 1;
               R.p_2 composerImpl = (R.p_2) composer;
               if (composerImpl.O(flags, parametersChanged)) {
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     remembered = new StateSetter(queryState, 17);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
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
                  androidx.compose.ui.graphics.vector.ImageVector icon = C2.a_2.u();
                  Object remembered = composerImpl.L();
                  if (remembered == R.k_2.a) {
                     // Kind 9 serves every index not listed, including negatives and anything
                     // above 13.
                     remembered = new StateSetter(queryState, 9);
                     composerImpl.h0(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  O.T_2.b(icon, null, androidx.compose.foundation.a_2.d(d0.o_2.b, false, null, onClick, 7),
                        ColorPalette.secondaryColor, composerImpl, 3120, 0);
               } else {
                  composerImpl.R();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
