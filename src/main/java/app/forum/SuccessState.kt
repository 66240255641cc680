package app.forum

data class SuccessState(
    val title: String,
    val content: String,
    val state: Int,
) : UIState() {
    /** The order every caller builds it in: the state code first. */
    constructor(state: Int, title: String, content: String) : this(title, content, state)

    override fun toString(): String {
        // Prints the label "Success" rather than the class name SuccessState.
        return "Success(title=$title, content=$content, state=$state)"
    }
}
