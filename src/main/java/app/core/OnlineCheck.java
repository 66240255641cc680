/*
 * Contract for asking whether network access is available, with one shared always-online instance.
 */
package app.core;

public interface OnlineCheck {

    AlwaysOnline alwaysOnline = new AlwaysOnline();

    boolean isOnline();
}
