/*
 * Resumes CoroutineHelper.runWithState: invokeSuspend stores the resumed value in result, sets the
 * sign bit of label, and re-enters runWithState with three nulls and this continuation, which also
 * carries firstArg and stateHolder.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateHolderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object firstArg;
    public Function2 stateHolder;

    public StateHolderContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        label |= Integer.MIN_VALUE;
        return CoroutineHelper.runWithState(null, null, null, this);
    }
}
