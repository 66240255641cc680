// Stand-in for kotlinx.coroutines.JobNode under an invented name: isInterruptible() is
// getOnCancelling() and interruptOnCancel(cause) is invoke(cause).
package app.scheduler;

public abstract class JobNode extends kotlinx.coroutines.JobNode {
    public abstract boolean isInterruptible();

    public abstract void interruptOnCancel(Throwable cause);

    @Override
    public boolean getOnCancelling() {
        return isInterruptible();
    }

    @Override
    public void invoke(Throwable cause) {
        interruptOnCancel(cause);
    }
}
