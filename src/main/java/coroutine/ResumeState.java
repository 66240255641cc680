package coroutine;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

import N2.M;

/**
 * State kept across a suspension: the resume result, the token and source in use, and label as the
 * resume point.
 */
public final class ResumeState extends ContinuationImpl {
   // (token: the collector that owns the collection's abort, FlowCollector.)
   public FlowCollector token;
   public Flow source;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit flags the continuation as being resumed
      label |= 0x80000000;
      // This state is passed back in, so the call picks up from label.
      // (LotteryScreenUtils.resume is firstOrNull's steps, N2.M.resume.)
      return M.resume(null, this);
   }

   public ResumeState(Continuation completion) {
      super(completion);
   }
}
