// Stand-in for kotlinx.coroutines.flow.FlowKt under its minified name: m(flow) = firstOrNull(),
// run as the first commit's state machine for it (resume, over coroutine.ResumeState).
package N2

import coroutine.ResumeState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

object M {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun <T> m(flow: Flow<T>): T? =
        suspendCoroutineUninterceptedOrReturn<T?> { continuation -> resume(flow, continuation) }

    /**
     * firstOrNull's steps: the first commit's continuation ResumeState keeps the flow (source)
     * across the one suspension, the collection (the public firstOrNull, whose collector and abort
     * token stay inside the library), and its invokeSuspend re-enters here with the sign bit of
     * label set and a null flow; the collected value (or failure) is then in state.result.
     */
    @JvmStatic fun resume(flow: Flow<*>?, completion: Continuation<*>): Any? {
        val state = if (completion is ResumeState && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ResumeState(completion)
        }
        if (state.label == 0) {
            state.source = flow
            state.label = 1
            val first: suspend () -> Any? = { flow!!.firstOrNull() }
            // COROUTINE_SUSPENDED while the flow waits; state resumes this function later.
            return first.startCoroutineUninterceptedOrReturn(state)
        }
        h3.a_2.I(state.result)
        return state.result
    }
}
