// Stand-in for the defaults constructor of androidx.compose.ui.text.SpanStyle: colour, font size,
// weight, style, synthesis, family, feature settings, letter spacing, baseline shift, geometric
// transform, locale list, background, decoration, shadow, then the default mask (platform style
// and draw style were dropped by R8).
package M0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

fun D_2(
    color: Any, fontSize: Any, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Any, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Any,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle {
    val d = { bit: Int -> (mask and (1 shl bit)) != 0 }
    return SpanStyle(
        if (d(0)) Color.Unspecified else k0.o_2.color(color),
        if (d(1)) TextUnit.Unspecified else Y0.TextUnitUtils.unit(fontSize),
        fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
        if (d(7)) TextUnit.Unspecified else Y0.TextUnitUtils.unit(letterSpacing),
        baselineShift, textGeometricTransform, localeList,
        if (d(11)) Color.Unspecified else k0.o_2.color(background),
        textDecoration, shadow,
    )
}
