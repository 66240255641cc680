package app.home2

/**
 * The amount buttons' click of ComposeContentHost case 6: kinds 14, 16, 20 and 21 choose "0.5",
 * "1", "5" and "其他金额" in the state the buttons are coloured by.
 */
class ActionLambda(private val state: R.a0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            14 -> "0.5"
            16 -> "1"
            20 -> "5"
            else -> "其他金额"
        }
    }
}
