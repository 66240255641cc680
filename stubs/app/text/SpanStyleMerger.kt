// Stand-in for Compose's SpanStyle.fastMerge (internal to androidx.compose.ui.text) under an
// invented name, on the SpanStyle twin of app/text: a(style, colour, brush, alpha, fontSize, …,
// drawStyle) hands both styles to the real androidx.compose.ui.text.SpanStyle.merge and turns the
// merged real style back into the twin (colours and text units packed as the twin keeps them).
package app.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import X0.ColorForeground
import X0.TextForeground
import X0.UnspecifiedForeground
import Y0.TextUnitUtils

object SpanStyleMerger {
    /**
     * The real fastMerge gives back the receiver itself when no argument would change it; this
     * stub always builds and returns a new twin from a merged real SpanStyle.
     */
    @JvmStatic fun a(
        style: SpanStyle,
        color: Long,
        brush: Brush?,
        alpha: Float,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        platformStyle: PlatformSpanStyle?,
        drawStyle: DrawStyle?,
    ): SpanStyle {
        val other = real(color, brush, alpha, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
            fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background,
            textDecoration, shadow, platformStyle, drawStyle)
        val s = style.color
        val merged = real(s.a(), s.b(), s.c(), style.fontSize, style.fontWeight, style.fontStyle,
            style.fontSynthesis, style.fontFamily, style.fontFeatureSettings, style.letterSpacing,
            style.baselineShift, style.textGeometricTransform, style.localeList, style.background,
            style.textDecoration, style.shadow, style.platformStyle, style.drawStyle).merge(other)
        val mergedBrush = merged.brush
        val foreground: TextForeground = when {
            mergedBrush != null -> BrushForeground(mergedBrush, merged.alpha)
            merged.color != Color.Unspecified -> ColorForeground(merged.color.value.toLong())
            else -> UnspecifiedForeground.a
        }
        return SpanStyle(foreground, TextUnitUtils.pack(merged.fontSize), merged.fontWeight, merged.fontStyle,
            merged.fontSynthesis, merged.fontFamily, merged.fontFeatureSettings,
            TextUnitUtils.pack(merged.letterSpacing), merged.baselineShift, merged.textGeometricTransform,
            merged.localeList, merged.background.value.toLong(), merged.textDecoration, merged.shadow,
            merged.platformStyle, merged.drawStyle)
    }

    /** The real BrushStyle's twin: a brush and its alpha, equal by value. */
    private data class BrushForeground(val brush: Brush, val alpha: Float) : TextForeground {
        override fun a() = Color.Unspecified.value.toLong()
        override fun b(): Brush? = brush
        override fun c() = alpha
    }

    private fun real(
        color: Long, brush: Brush?, alpha: Float, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long,
        baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
        background: Long, textDecoration: TextDecoration?, shadow: Shadow?, platformStyle: PlatformSpanStyle?,
        drawStyle: DrawStyle?,
    ): androidx.compose.ui.text.SpanStyle =
        if (brush != null) androidx.compose.ui.text.SpanStyle(brush, alpha, TextUnitUtils.unpack(fontSize), fontWeight,
            fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, TextUnitUtils.unpack(letterSpacing),
            baselineShift, textGeometricTransform, localeList, Color(background.toULong()), textDecoration, shadow,
            platformStyle, drawStyle)
        else androidx.compose.ui.text.SpanStyle(Color(color.toULong()), TextUnitUtils.unpack(fontSize), fontWeight,
            fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, TextUnitUtils.unpack(letterSpacing),
            baselineShift, textGeometricTransform, localeList, Color(background.toULong()), textDecoration, shadow,
            platformStyle, drawStyle)
}
