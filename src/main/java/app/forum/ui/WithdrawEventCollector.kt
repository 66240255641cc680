package app.forum.ui

import androidx.compose.runtime.MutableState
import app.forum.UIState
import kotlinx.coroutines.flow.FlowCollector

/** Each UI state the view model emits (WithdrawStateCollector) becomes the screen's held state. */
class WithdrawEventCollector(private val holder: MutableState<UIState>) : FlowCollector<UIState> {
    override suspend fun emit(value: UIState) {
        holder.value = value
    }
}
