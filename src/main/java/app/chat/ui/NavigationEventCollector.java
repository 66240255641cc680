/*
 * Maps each collected NavigationEvent to a call on the stored y1.s_2. NavigateBack calls e,
 * NavigateTo passes its route to c, and NavigateUp calls d.
 */
package app.chat.ui;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import net.ralvaren.tool.NavigationEvent;

/**
 * 收集导航事件并交给导航控制器执行。
 */
public final class NavigationEventCollector implements FlowCollector {
    public final y1.s_2 navigator;

    public NavigationEventCollector(y1.s_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object emit(Object event, Continuation continuation) {
        // A non-null value that is not a NavigationEvent fails this cast with ClassCastException.
        NavigationEvent navigationEvent = (NavigationEvent) event;
        y1.s_2 routeHandler = this.navigator;

        if (navigationEvent instanceof NavigationEvent.NavigateBack) {
            routeHandler.e();
        } else if (navigationEvent instanceof NavigationEvent.NavigateTo) {
            String route = ((NavigationEvent.NavigateTo) navigationEvent).getRoute();
            y1.s_2.c(routeHandler, route);
        } else if (navigationEvent instanceof NavigationEvent.NavigateUp) {
            routeHandler.d();
        } else {
            // Reached for any other NavigationEvent subtype and for a null event, since instanceof
            // is false for null.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
