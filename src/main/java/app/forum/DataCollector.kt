package app.forum

import androidx.lifecycle.viewModelScope

class DataCollector(private val e: TopicsViewModel, private val f: Boolean) {
    suspend fun run() {
        // Uses the same pipeline arguments as FlowCollectLoader, but the source takes f and the
        // values go to ValueCollector with 1.
        C1.L.b(
            C1.r0_2(
                C1.T0_2(
                    androidx.room.coroutines.b_2(1, e, f),
                    null,
                ),
                C1.U0_2(30, 5, 30, 48),
            ).e, e.viewModelScope,
        ).d.collect(ValueCollector(e, 1))
    }
}
