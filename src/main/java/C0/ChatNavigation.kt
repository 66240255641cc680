// C0.ChatNavigation: a class R8 merged from outlines and app code. Its outline member is here:
// b(value, result, 31) = (value.hashCode() + result) * 31, one step of a hashCode.
package C0

object ChatNavigation {
    @JvmStatic fun b(value: Long, result: Int, factor: Int): Int = (value.hashCode() + result) * factor
}
