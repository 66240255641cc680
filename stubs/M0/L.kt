// Stand-in for the defaults constructor of androidx.compose.ui.text.TextStyle as the files call it:
// colour, font size, weight, letter spacing, decoration, alignment, line height, default mask over
// the real 24 parameters.
package M0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

fun L(color: Any, fontSize: Any, fontWeight: FontWeight?, letterSpacing: Any, decoration: Any?, align: Int, lineHeight: Any, mask: Int): TextStyle {
    val d = { bit: Int -> (mask and (1 shl bit)) != 0 }
    return TextStyle(
        color = if (d(0)) Color.Unspecified else k0.o_2.color(color),
        fontSize = if (d(1)) TextUnit.Unspecified else Y0.TextUnitUtils.unit(fontSize),
        fontWeight = if (d(2)) null else fontWeight,
    )
}
