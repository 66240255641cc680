/*
 * Saved state of one suspended FundLogSource.load call. The J$0, I$ and L$ fields carry one long,
 * three ints and five objects across a suspension point. label tracks progress through load, and
 * result holds the value the call resumed with.
 */
package net.ralvaren.room.source.bbs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.ralvaren.room.source.bbs.FundLogSource", f = "FundLogSource.kt", l = {75, 39}, m = "load")
final class FundLogSource$load$1 extends ContinuationImpl {

    long J$0;

    int I$0;

    int I$1;

    int I$2;

    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;

    Object L$4;

    int label;
    Object result;
    final FundLogSource this$0;

    public FundLogSource$load$1(FundLogSource fundLogSource, Continuation continuation) {
        super(continuation);
        this.this$0 = fundLogSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label unchanged, and load is re-entered
        // with this same object rather than a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
