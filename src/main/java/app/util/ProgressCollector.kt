package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.channels.Channel
import androidx.activity.OnBackPressedCallback

/**
 * 启用时把 [Channel<Any?>] 的通道作为进度 Flow 交给 collector，并检查该 Flow 确实被收集完。
 */
class ProgressCollector(val state: OnBackPressedCallback, val collector: suspend (Flow<Any?>) -> kotlin.Unit, val progressHandle: Channel<Any?>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!state.isEnabled) return
        val completed = kotlin.jvm.internal.Ref.BooleanRef()
        // The flag flips only when collection of the flow ends, so the check fails if collector
        // returned early. (progressHandle is the gesture's event channel itself.)
        collector(progressHandle.consumeAsFlow().onCompletion {
            completed.element = true
        })
        check(completed.element) { "You must collect the progress flow" }
    }
}
