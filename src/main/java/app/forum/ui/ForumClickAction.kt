package app.forum.ui

/**
 * The reward amount buttons' click (ComposeContentHost case 3): kinds 20, 21, 22 and 23 choose
 * "0.5", "1", "5" and "其他金额" in the state the buttons are coloured by.
 */
class ForumClickAction(private val state: R.a0_2<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            20 -> "0.5"
            21 -> "1"
            22 -> "5"
            else -> "其他金额"
        }
    }
}
