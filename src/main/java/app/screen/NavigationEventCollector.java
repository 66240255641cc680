/*
 * Flow collector that turns each NavigationEvent into a navigator call. NavigateTo hands its route
 * to s_2.c, NavigateBack calls e and NavigateUp calls d.
 */
package app.screen;

import N2.FlowCollector;

import kotlin.Unit;

import net.ralvaren.tool.NavigationEvent;

import kotlin.coroutines.Continuation;

import y1.s_2;

public final class NavigationEventCollector implements FlowCollector {
    public final s_2 navigator;

    public NavigationEventCollector(s_2 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        NavigationEvent event = (NavigationEvent) obj;
        s_2 navigator = this.navigator;
        if (event instanceof NavigationEvent.NavigateTo) {
            s_2.c(navigator, ((NavigationEvent.NavigateTo) event).getRoute());
        } else if (event instanceof NavigationEvent.NavigateBack) {
            navigator.e();
        } else {
            // Any other event type throws H0.e_2, so a new NavigationEvent subtype needs its own
            // branch here.
            if (!(event instanceof NavigationEvent.NavigateUp)) {
                throw new H0.e_2();
            }
            navigator.d();
        }
        return Unit.INSTANCE;
    }
}
