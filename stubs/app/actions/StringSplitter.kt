// Stand-in for kotlin.text.StringsKt under an invented name: indexOfAny, indexOf (with R8's
// defaults mask), regionMatchesImpl = regionMatches, split.
package app.actions

object StringSplitter {
    @JvmStatic fun indexOfAny(line: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean) =
        line.indexOfAny(chars, startIndex, ignoreCase)

    /**
     * Ignores mask, unlike Kotlin's default-argument form, which swaps masked arguments for their
     * defaults.
     */
    @JvmStatic fun indexOf(line: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean,
                           @Suppress("UNUSED_PARAMETER") mask: Int) = line.indexOf(string, startIndex, ignoreCase)

    @JvmStatic fun regionMatchesImpl(a: CharSequence, aOffset: Int, b: CharSequence, bOffset: Int, length: Int,
                                     ignoreCase: Boolean) = a.regionMatches(aOffset, b, bOffset, length, ignoreCase)

    @JvmStatic fun split(line: CharSequence, delimiters: Array<String>) = line.split(*delimiters)
}
