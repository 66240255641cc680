package app.forum.ui

/** A close icon's click over a flag (kind 8: the donate card's): hides what the flag shows. */
class StateActionLambda(private val state: R.a0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
