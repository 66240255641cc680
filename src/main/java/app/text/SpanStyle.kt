/*
 * Holds the full set of span text attributes as one immutable value and gives it value semantics.
 * Two secondary constructors let callers pass a raw Long color and omit most fields; both end up
 * in the primary constructor with drawStyle null. Equality is split into two comparisons whose
 * conjunction is equals, and hashCode folds every field, color's three parts included, with a
 * multiplier of 31. Merging hands this style and the other style's fields to SpanStyleMerger, so
 * the merge rules live there rather than here.
 */
package app.text

import C0.ChatNavigation
import X0.ColorForeground
import X0.TextForeground
import X0.UnspecifiedForeground
import Y0.TextUnitUtils
import k0.ThemeColors
import app.layout.MessageFormatter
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

/**
 * color is kept as a TextForeground object, not a Long, so toString and hashCode read its parts
 * through a(), b() and c().
 */
class SpanStyle(
    val color: TextForeground,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val fontFamily: FontFamily?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleList?,
    val background: Long,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?,
    val platformStyle: PlatformSpanStyle?,
    val drawStyle: DrawStyle?,
) : SpanStyleBase {
    /**
     * Turns a raw Long color into a TextForeground: any value other than 16L becomes
     * ColorForeground(color), while 16L becomes the shared UnspecifiedForeground.a. drawStyle
     * cannot be given here and is always null.
     */
    constructor(
        color: Long,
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
    ) : this(
        color = if (color != 16L) ColorForeground(color) else UnspecifiedForeground.a,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = null,
    )

    /**
     * Every parameter has a default, so callers name only what they set; color and background
     * default to ThemeColors.k and both sizes to TextUnitUtils.c. platformStyle is passed as null
     * and the call goes through the Long-color constructor above, which also nulls drawStyle.
     */
    constructor(
        color: Long = ThemeColors.k,
        fontSize: Long = TextUnitUtils.c,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontSynthesis: FontSynthesis? = null,
        fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = TextUnitUtils.c,
        baselineShift: BaselineShift? = null,
        textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null,
        background: Long = ThemeColors.k,
        textDecoration: TextDecoration? = null,
        shadow: Shadow? = null,
    ) : this(
        color,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        textGeometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        null,
    )

    /**
     * Compares every field except color, textDecoration, shadow and drawStyle; fontSize and
     * letterSpacing go through TextUnitUtils.a and background through ThemeColors.c instead of
     * plain equality. Returns at the first field that differs.
     */
    fun a(other: SpanStyle): Boolean {
        if (this === other) return true
        if (!TextUnitUtils.a(this.fontSize, other.fontSize)) return false
        if (this.fontWeight != other.fontWeight) return false
        if (this.fontStyle != other.fontStyle) return false
        if (this.fontSynthesis != other.fontSynthesis) return false
        if (this.fontFamily != other.fontFamily) return false
        if (this.fontFeatureSettings != other.fontFeatureSettings) return false
        if (!TextUnitUtils.a(this.letterSpacing, other.letterSpacing)) return false
        if (this.baselineShift != other.baselineShift) return false
        if (this.textGeometricTransform != other.textGeometricTransform) return false
        if (this.localeList != other.localeList) return false
        if (!ThemeColors.c(this.background, other.background)) return false
        return this.platformStyle == other.platformStyle
    }

    /**
     * Covers exactly the four fields a skips, so a and b together check all sixteen fields. color
     * is compared with the TextForeground's own equality.
     */
    fun b(other: SpanStyle): Boolean {
        if (this.color != other.color) return false
        if (this.textDecoration != other.textDecoration) return false
        if (this.shadow != other.shadow) return false
        return this.drawStyle == other.drawStyle
    }

    fun c(other: SpanStyle?): SpanStyle {
        // A null other leaves this style as the result, with no new object created.
        if (other == null) return this

        // The other style's color is split into its a(), b() and c() parts before the call, so the
        // merger receives them as separate arguments next to this style.
        val otherColor = other.color
        return SpanStyleMerger.a(
            this,
            otherColor.a(),
            otherColor.b(),
            otherColor.c(),
            other.fontSize,
            other.fontWeight,
            other.fontStyle,
            other.fontSynthesis,
            other.fontFamily,
            other.fontFeatureSettings,
            other.letterSpacing,
            other.baselineShift,
            other.textGeometricTransform,
            other.localeList,
            other.background,
            other.textDecoration,
            other.shadow,
            other.platformStyle,
            other.drawStyle
        )
    }

    /**
     * Two styles are equal only when both a and b pass; identity short-circuits and a
     * non-SpanStyle is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpanStyle) return false
        return this.a(other) && this.b(other)
    }

    /**
     * Each step adds one field's hash to the running value and multiplies by 31; a null field adds
     * 0. The Long fields fontSize, letterSpacing and background are folded through
     * ChatNavigation.b with the same 31.
     */
    override fun hashCode(): Int {
        val colorObj = this.color
        // color is hashed through its three parts, not the TextForeground object that equals
        // compares.
        var result = colorObj.a().hashCode() * 31
        result = (result + (colorObj.b()?.hashCode() ?: 0)) * 31
        result = (colorObj.c().hashCode() + result) * 31
        result = ChatNavigation.b(this.fontSize, result, 31)
        // fontWeight adds its d value and textDecoration its a value directly as ints, instead of
        // a hashCode call.
        result = (result + (this.fontWeight?.d ?: 0)) * 31
        result = (result + (this.fontStyle?.a?.hashCode() ?: 0)) * 31
        result = (result + (this.fontSynthesis?.a?.hashCode() ?: 0)) * 31
        result = (result + (this.fontFamily?.hashCode() ?: 0)) * 31
        result = (result + (this.fontFeatureSettings?.hashCode() ?: 0)) * 31
        result = ChatNavigation.b(this.letterSpacing, result, 31)
        result = (result + (this.baselineShift?.a?.hashCode() ?: 0)) * 31
        result = (result + (this.textGeometricTransform?.hashCode() ?: 0)) * 31
        result = (result + (this.localeList?.d?.hashCode() ?: 0)) * 31
        result = ChatNavigation.b(this.background, result, 31)
        result = (result + (this.textDecoration?.a ?: 0)) * 31
        result = (result + (this.shadow?.hashCode() ?: 0)) * 31
        result = (result + (this.platformStyle?.hashCode() ?: 0)) * 31
        return result + (this.drawStyle?.hashCode() ?: 0)
    }

    /**
     * fontSize and letterSpacing print through TextUnitUtils.d and the color through
     * ThemeColors.i, not their raw Long form.
     */
    override fun toString(): String {
        val sb = StringBuilder("SpanStyle(color=")
        val colorObj = this.color
        sb.append(ThemeColors.i(colorObj.a()))
        sb.append(", brush=")
        sb.append(colorObj.b())
        sb.append(", alpha=")
        sb.append(colorObj.c())
        sb.append(", fontSize=")
        sb.append(TextUnitUtils.d(this.fontSize))
        sb.append(", fontWeight=")
        sb.append(this.fontWeight)
        sb.append(", fontStyle=")
        sb.append(this.fontStyle)
        sb.append(", fontSynthesis=")
        sb.append(this.fontSynthesis)
        sb.append(", fontFamily=")
        sb.append(this.fontFamily)
        sb.append(", fontFeatureSettings=")
        sb.append(this.fontFeatureSettings)
        sb.append(", letterSpacing=")
        sb.append(TextUnitUtils.d(this.letterSpacing))
        sb.append(", baselineShift=")
        sb.append(this.baselineShift)
        sb.append(", textGeometricTransform=")
        sb.append(this.textGeometricTransform)
        sb.append(", localeList=")
        sb.append(this.localeList)
        sb.append(", background=")
        // background and the following ", textDecoration=" label are appended together by
        // MessageFormatter.h, which is why no separate label append comes before textDecoration.
        MessageFormatter.h(this.background, sb, ", textDecoration=")
        sb.append(this.textDecoration)
        sb.append(", shadow=")
        sb.append(this.shadow)
        sb.append(", platformStyle=")
        sb.append(this.platformStyle)
        sb.append(", drawStyle=")
        sb.append(this.drawStyle)
        sb.append(')')
        return sb.toString()
    }
}
