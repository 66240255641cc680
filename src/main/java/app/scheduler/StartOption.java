/*
 * Holds no state, so DEFAULT and LAZY differ only by object identity.
 */
package app.scheduler;

public final class StartOption implements p2.g_2 {
    public static final StartOption DEFAULT = new StartOption();
    public static final StartOption LAZY = new StartOption();
}
