/*
 * A UI state carrying one option string, printed as Complete(option=…).
 */
package app.forum

data class CompleteState(val option: String) : UIState() {
    override fun toString() = "Complete(option=$option)"
}
