// Stand-in for coil3.network.NetworkFetcher under an invented name: holds the real fetcher;
// stepWithCache(owner, _, _, _, continuation) is its suspend fetch() (which reads and writes the disk
// cache); step(owner, body, continuation) is its private toImageSource(body), written out below.
package app.core;

import coil3.network.NetworkFetcher;
import kotlin.coroutines.Continuation;

public final class SuspendStep {
    public final NetworkFetcher fetcher;

    public SuspendStep(NetworkFetcher fetcher) {
        this.fetcher = fetcher;
    }

    /**
     * NetworkFetcher's private suspend toImageSource(body), which only the synthetic
     * access$toImageSource reaches: the response body is written into a Buffer, and an ImageSource
     * is made over that buffer. It runs as the first commit's state machine for it: StepContinuation
     * keeps the buffer (L$0) across body.writeTo, and its invokeSuspend re-enters here with the sign
     * bit of label set and a null body. The file system is the Options default FileSystem.SYSTEM
     * (the fetcher keeps its options private).
     */
    public static Object step(SuspendStep owner, Object body, Continuation continuation) {
        StepContinuation state;
        if (continuation instanceof StepContinuation && (((StepContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (StepContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            // (Its callers are suspend functions, whose continuations are ContinuationImpls.)
            state = new StepContinuation(owner, (r2.c_2) continuation);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        okio.Buffer buffer;
        switch (state.label) {
            case 0:
                buffer = new okio.Buffer();
                state.L$0 = buffer;
                state.label = 1;
                if (((coil3.network.NetworkResponseBody) body).writeTo(buffer, state) == suspended) return suspended;
                break;
            case 1:
                buffer = state.L$0;
                kotlin.ResultKt.throwOnFailure(state.obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return coil3.decode.ImageSourceKt.ImageSource(buffer, okio.FileSystem.SYSTEM, null);
    }

    public static Object stepWithCache(SuspendStep owner, Object unused1, Object unused2, Object unused3, Continuation continuation) {
        return owner.fetcher.fetch(continuation);
    }
}
