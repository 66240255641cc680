package app.core;

import app.cache.CacheSnapshot;
import app.request.RequestSpec;

public final class StepContinuationWithCache extends r2.c_2
{
    public final SuspendStep owner;

    /**
     * L$0 to L$3 keep the request, two responses and the cache snapshot while the step is
     * suspended.
     */
    public RequestSpec L$0;

    public ResponseData L$1;

    public ResponseData L$2;

    public CacheSnapshot L$3;

    public Object obj;

    public int label;
    public StepContinuationWithCache(SuspendStep suspendstep, r2.c_2 completion)
    {
        owner = suspendstep;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj1)
    {
        obj = obj1;
        label |= 0x80000000;
        // Only this continuation is passed; the other three arguments are always null here.
        return SuspendStep.stepWithCache(owner, null, null, null, this);
    }
}
