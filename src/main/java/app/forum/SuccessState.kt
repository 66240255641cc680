package app.forum

data class SuccessState(
    val title: String,
    val content: String,
    val state: Int,
) : UIState() {
    override fun toString(): String {
        // Prints the label "Success" rather than the class name SuccessState.
        return "Success(title=$title, content=$content, state=$state)"
    }
}
