/*
 * Routes each emitted NavigationEvent to the y1.s_2 navigator, testing NavigateBack first.
 * NavigateBack calls e, NavigateTo hands its route to the static y1.s_2.c, and NavigateUp calls d.
 * Any other value throws H0.e_2, and otherwise emit returns Unit.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import net.ralvaren.tool.NavigationEvent;

public final class NavigationEventHandler implements FlowCollector {
   public final y1.s_2 navigator;

   public NavigationEventHandler(y1.s_2 navigator) {
      this.navigator = navigator;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      // A value that is not a NavigationEvent fails here with ClassCastException before any
      // navigator call.
      NavigationEvent event = (NavigationEvent) value;
      boolean isNavigateBack = event instanceof NavigationEvent.NavigateBack;
      y1.s_2 navigator = this.navigator;
      if (isNavigateBack) {
         navigator.e();
      } else if (event instanceof NavigationEvent.NavigateTo) {
         y1.s_2.c(navigator, ((NavigationEvent.NavigateTo) event).getRoute());
      } else {
         if (!(event instanceof NavigationEvent.NavigateUp)) {
            throw new H0.e_2();
         }
         navigator.d();
      }
      return Unit.INSTANCE;
   }
}
