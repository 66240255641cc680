/*
 * Loops forever, calling a with PointerEventPass.Main on each pass.
 */
package app.forum.ui

import v0.D_2
import v0.a
import androidx.compose.ui.input.pointer.PointerEventPass
suspend fun D_2.mainLoopX() {
    while (true) {
        a(PointerEventPass.Main)
    }
}
