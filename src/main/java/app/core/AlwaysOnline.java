/*
 * Reports the network as always available: isOnline returns true without checking anything.
 */
package app.core;

public final class AlwaysOnline implements
        OnlineCheck {

    @Override public final boolean isOnline() {
        return true;
    }
}
