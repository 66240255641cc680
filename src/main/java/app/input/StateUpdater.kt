package app.input

/**
 * A text field's onValueChange that writes the typed text into [state] (kind 21: the password
 * field of the email-binding card).
 */
class StateUpdater(private val state: R.a0_2<*>, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as R.a0_2<Any?>).value = text
    }
}
