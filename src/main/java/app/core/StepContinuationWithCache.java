/*
 * Holds the resume state for SuspendStep.stepWithCache. Its slots are the resumed value, a label,
 * a network request, two responses and a disk-cache snapshot. Resuming re-enters stepWithCache
 * with this object.
 */
package app.core;

import coil3.disk.DiskCache;

public final class StepContinuationWithCache extends r2.c_2
{
    public final SuspendStep owner;

    public coil3.network.NetworkRequest L$0;

    public coil3.network.NetworkResponse L$1;

    public coil3.network.NetworkResponse L$2;

    public DiskCache.Snapshot L$3;

    public Object obj;

    public int label;
    public StepContinuationWithCache(SuspendStep suspendstep, r2.c_2 completion)
    {
        super(completion);
        owner = suspendstep;
    }

    @Override
    public final Object invokeSuspend(Object obj1)
    {
        obj = obj1;
        // Sets the top bit of label and keeps its lower bits, then passes this object back to
        // stepWithCache with null arguments.
        label |= 0x80000000;
        return SuspendStep.stepWithCache(owner, null, null, null, this);
    }
}
