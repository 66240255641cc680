/*
 * Holds the resume state for SuspendStep.step: the value passed back on resumption, a label and a
 * Buffer slot. Resuming hands this object back to step.
 */
package app.core;

import okio.Buffer;

public final class StepContinuation extends r2.c_2
{

    public final SuspendStep owner;

    public Object obj;

    public int label;
    // (L$0 is the Buffer NetworkFetcher.toImageSource writes the response body into.)
    public Buffer L$0;
    public StepContinuation(SuspendStep suspendstep, r2.c_2 completion)
    {
        super(completion);
        owner = suspendstep;
    }

    @Override
    public final Object invokeSuspend(Object obj1)
    {
        obj = obj1;
        // Sets the top bit of label and leaves the lower bits as they were, before re-entering
        // step.
        label |= 0x80000000;
        return SuspendStep.step(owner, null, this);
    }
}
