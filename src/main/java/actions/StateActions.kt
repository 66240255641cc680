package actions

import androidx.compose.runtime.MutableState

/**
 * A click that raises the flag it holds (ReplyListItem kind 1: the master topic entry's click
 * state, code 23). Other codes lower it.
 */
class StateActions(private val state: MutableState<*>, private val code: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = code == 23
    }
}
