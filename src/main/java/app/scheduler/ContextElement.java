/*
 * Marker interface that extends p2.f and adds no members of its own.
 */
package app.scheduler;

public interface ContextElement extends p2.f {
}
