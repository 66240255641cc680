/*
 * A UIState that carries an error message; two instances are equal, and hash alike, exactly when
 * their messages match.
 */
package app.forum

class ErrorResult(
    val error: String
) : UIState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false

        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "Error(error=$error)"
}
