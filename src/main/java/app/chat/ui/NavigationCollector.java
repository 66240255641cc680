/*
 * Routes each NavigationEvent from a flow to the y1.s_2 navigator. NavigateTo sends its route
 * through the static y1.s_2.c, NavigateBack calls e, and NavigateUp calls d. Any other value
 * throws H0.e_2, and emit never suspends before returning Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import net.ralvaren.tool.NavigationEvent;

public final class NavigationCollector implements FlowCollector {
   public final y1.s_2 navigator;

   public NavigationCollector(y1.s_2 navigator) {
      this.navigator = navigator;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      // A null value passes this cast but matches none of the checks below, so it ends in the
      // H0.e_2 throw.
      NavigationEvent event = (NavigationEvent) value;
      boolean isNavigateTo = event instanceof NavigationEvent.NavigateTo;
      y1.s_2 navigator = this.navigator;
      if (isNavigateTo) {
         y1.s_2.c(navigator, ((NavigationEvent.NavigateTo) event).getRoute());
      } else if (event instanceof NavigationEvent.NavigateBack) {
         navigator.e();
      } else {
         if (!(event instanceof NavigationEvent.NavigateUp)) {
            throw new H0.e_2();
         }
         navigator.d();
      }
      return Unit.INSTANCE;
   }
}
