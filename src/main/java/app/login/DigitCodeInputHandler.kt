/*
 * Takes a new value for digit cell index. Empty input and single-digit input are stored. A digit
 * calls n_2.b on the next field, and in the last cell it instead joins every cell and passes the
 * code to onComplete.
 */
package app.login

import C0.F0_2
import C0.a
import i0.b
import i0.k_2
import i0.n_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager

class DigitCodeInputHandler(
    private val digits: SnapshotStateList<String>,
    private val index: Int,
    private val fields: List<n_2>,
    private val onComplete: (String) -> Unit,
    private val focusHandler: FocusManager,
    private val onDone: SoftwareKeyboardController?
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val digit  = p0 as String
        // Longer or non-digit input is dropped and the cell is left unchanged. Empty input clears
        // the cell but moves nowhere.
        if (digit.length <= 1 && digit.all { it.isDigit() }) {
            digits[index] = digit
            if (digit.isNotEmpty()) {
                // Index 5 is the last cell, so fields must hold at least six entries.
                if (index < 5) {
                    n_2.b(fields[index + 1])
                } else {
                    val code = digits.joinToString("")
                    onComplete.invoke(code)
                    (focusHandler as k_2).b(8, false, true)
                    if (onDone != null) {
                        (onDone as F0_2).a()
                    }
                }
            }
        }
    }
}
