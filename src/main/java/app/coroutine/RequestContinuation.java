/*
 * Resumes LotteryScreenUtils.buildRequest: invokeSuspend stores the resumed value in result, sets
 * the sign bit of label, and re-enters buildRequest with null and this continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

import app.screen.LotteryScreenUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public RequestContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return LotteryScreenUtils.buildRequest(null, this);
    }
}
