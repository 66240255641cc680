package app.forum

import androidx.lifecycle.viewModelScope

class FlowCollectLoader(private val e: TopicsViewModel) {
    suspend fun run() {
        // filterState is reset before collecting. collect suspends run for as long as the flow
        // emits.
        e.filterState.value = C1.W0_2(C1.s_2(2, C1.j0_2(emptyList())), C1.W0_2.e, C1.W0_2.f, C1.V0.g)
        C1.L.b(C1.r0_2(C1.T0_2(b3.c_2(e, 15), null), C1.U0_2(30, 5, 30, 48)).e, e.viewModelScope).d.collect(ValueCollector(e, 0))
    }
}
