// Stand-in for androidx.compose.foundation.layout.internal.InlineClassHelperKt:
// a(message) = throwIllegalArgumentException.
package w

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
