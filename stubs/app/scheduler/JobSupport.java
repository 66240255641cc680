// Stand-in for kotlinx.coroutines.JobSupport under an invented name: a completable job with a
// parent (kotlinx.coroutines.JobImpl), which the files' SupervisorJobImpl extends.
package app.scheduler;

public class JobSupport extends kotlinx.coroutines.JobImpl {
    public JobSupport(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
