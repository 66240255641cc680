// app.util.DimensionUtils: an invented name for a class R8 merged from library statics and app
// code. Its library members are here: sp(n) = n.sp, createKey(hint) = autofill ContentType(hint),
// backIcon() = Icons.Filled.Clear.
package app.util

import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object DimensionUtils {
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
    @JvmStatic fun createKey(hint: String): ContentType = ContentType(hint)
    /** The icon VipContentFunction kind 7 draws, whose click (ViewActions 17) empties the nickname: Icons.Filled.Clear. */
    @JvmStatic fun backIcon(): androidx.compose.ui.graphics.vector.ImageVector = androidx.compose.material.icons.Icons.Filled.Clear
}
