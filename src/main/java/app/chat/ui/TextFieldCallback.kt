package app.chat.ui

import net.ralvaren.tool.onDialogFieldChange
import net.ralvaren.tool.onDialogInputChange
import net.ralvaren.tool.onDialogTextChange
import net.ralvaren.tool.onDialogValueChange

/**
 * Kinds 0 and 1 store the new text in state and return Unit. Kinds 2 to 5 and above delegate to
 * the net.ralvaren.tool handlers and return their result. Non-String input fails the cast.
 */
class TextFieldCallback(
    val state: R.a0_2<Any?>,
    val kind: Int,
) : A2.c_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as String
                state.value = p1
            }
            1 -> {
                p1 as String
                state.value = p1
            }
            2 -> return onDialogTextChange(state, p1 as String)
            3 -> return onDialogInputChange(state, p1 as String)
            4 -> return onDialogValueChange(state, p1 as String)
            else -> return onDialogFieldChange(state, p1 as String)
        }
        return Unit
    }
}
