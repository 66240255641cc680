package app.topics

import androidx.compose.runtime.MutableState

/** TabClickLambda's reset of a flag state. */
object StateHelpers {
    @JvmStatic
    fun clear(state: MutableState<Any?>) {
        state.value = false
    }
}
