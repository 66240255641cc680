// app.util.DimensionUtils: an invented name for a class R8 merged from library statics and app
// code. Its library members are here: sp(n) = n.sp, createKey(hint) = autofill ContentType(hint).
package app.util

import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object DimensionUtils {
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic fun createKey(hint: String): ContentType = ContentType(hint)
}
