/*
 * Handles a key event for one digit cell. When the key matches t0.a_2.j and this cell is empty, it
 * clears the previous cell and calls n_2.b on the previous field.
 */
package app.login

import i0.n_2
import t0.b_2
import i0.b
import t0.a
import androidx.compose.runtime.snapshots.SnapshotStateList

class BackspaceKeyHandler(
    private val digits: SnapshotStateList<String>,
    private val index: Int,
    private val fields: List<n_2>
) : (Any?) -> Boolean {
    override fun invoke(p0: Any?): Boolean {
        val keyEvent = (p0 as b_2).a
        // The index > 0 check keeps index - 1 in range, so on the first cell the event is returned
        // as false.
        if (t0.a_2.a(h3.a_2.e(keyEvent.keyCode), t0.a_2.j) && digits[index].isEmpty() && index > 0) {
            digits[index - 1] = ""
            n_2.b(fields[index - 1])
            return true
        }
        return false
    }
}
