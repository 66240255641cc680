/*
 * JobSupport built from a parent Job, whose childCancelled override returns false for any cause.
 */
package app.scheduler;

public final class SupervisorJobImpl extends JobSupport {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public SupervisorJobImpl(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
