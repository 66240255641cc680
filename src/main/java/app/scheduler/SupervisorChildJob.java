package app.scheduler;

public final class SupervisorChildJob extends P2.q_2 {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public SupervisorChildJob(p2.c_2 continuation, p2.h_2 context) {
        super(continuation, context);
    }
}
