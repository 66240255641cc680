// Stand-in for kotlin.text.StringsKt (String.regionMatches) under an invented name.
package app.actions

object StringUtils {
    @JvmStatic fun regionMatches(a: String, aOffset: Int, b: String, bOffset: Int, length: Int, ignoreCase: Boolean) =
        a.regionMatches(aOffset, b, bOffset, length, ignoreCase)
}
