package app.login

import C0.F0_2
import C0.a
import C0.c1_2
import b0.r_2
import i0.h_2
import i0.b
import i0.k_2
import i0.n_2

class DigitCodeInputHandler(
    private val digits: r_2<String>,
    private val index: Int,
    private val fields: List<n_2>,
    private val onComplete: (String) -> Unit,
    private val focusHandler: h_2,
    private val onDone: c1_2?
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        val digit  = p0 as String
        // Only empty or single-digit input is accepted; anything else leaves the cell unchanged.
        if (digit.length <= 1 && digit.all { it.isDigit() }) {
            digits[index] = digit
            // Clearing a cell keeps focus where it is.
            if (digit.isNotEmpty()) {
                // Index 5 is the last cell; earlier cells move focus to fields[index + 1].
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
