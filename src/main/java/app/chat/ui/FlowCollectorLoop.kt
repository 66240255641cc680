package app.chat.ui

import v0.a
import androidx.compose.ui.input.pointer.PointerEventPass

class FlowCollectorLoop {

    /**
     * Keeps awaiting pointer events on the main pass.
     */
    suspend fun v0.D_2.run() {
        // There is no exit, so the function ends only when a throws. Callers must run it in a
        // scope they can cancel.
        while (true) {
            a(PointerEventPass.Main)
        }
    }
}
