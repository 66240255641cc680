package theme

import androidx.compose.ui.graphics.Color

/**
 * Text colours the screens share. The Compose screens read this palette under the names
 * ColorPalette, ThemeColors and AppColors; the decompiled composables, which pass colours packed
 * into a Long, read app.theme.ColorPalette.
 */
object ColorPalette {
    val disabledText = Color(0xFF9E9E9E)
    val linkText = Color(0xFF1E88E5)

    // Text
    val text = Color(0xFF333333)
    val titleText = Color(0xFF212121)
    // The upper-case twins get getters of their own, apart from the lower-case ones.
    @get:JvmName("getTitleTextCaps") val TitleText = titleText
    val secondaryText = Color(0xFF757575)
    @get:JvmName("getSecondaryCaps") val Secondary = secondaryText
    val Label = Color(0xFF616161)
    val hintText = Color(0xFF848484)
    val hint = hintText
    val ClosedText = disabledText
    val onPrimary = Color.White

    // Accents
    val accent = linkText
    val AccentText = linkText
    @get:JvmName("getPrimaryCaps") val Primary = linkText
    val loadingIndicator = linkText
    val accentColor = Color(0xFFC62D2E)
    val HitText = accentColor
    val highlight = Color(0xFFFF8800)
    @get:JvmName("getHighlightCaps") val Highlight = highlight
    val HighlightText = highlight
    val rewardText = highlight
    val vipColor = Color(0xFFE53935)

    // Borders, icons and buttons
    val Border = Color(0xFFEEEEEE)
    val borderColor = Border
    @get:JvmName("getIconTintCaps") val IconTint = Color(0xFF757575)
    val iconTint = IconTint
    val buttonBackground = Color(0xFFE3F2FD)

    // The draw number grid and its tab lines: current or coming numbers, past numbers
    val primary = Color(0xFF4FC3F7)
    val secondary = Color(0xFF81C784)
    val tertiary = Color(0xFFFFB74D)
    val inactive = Color(0xFFE0E0E0)

    // Ball colours (红, 蓝, and green for the rest), as the ball rows hard-code them
    val Red = Color(0xFFC62D2E)
    val Blue = Color(0xFF2F75BB)
    val Neutral = Color(0xFF556B2F)

    // Lines and badges by status: 1, 2, 3 and 4, any other (RankTabsContent's colours)
    val firstThemeLine = Color(0xFFFF8C00)
    val secondThemeLine = Blue
    val thirdThemeLine = Neutral
    val defaultLine = Red
    val typeOneColor = firstThemeLine
    val typeTwoColor = secondThemeLine
    val typeThreeColor = thirdThemeLine
    val defaultTypeColor = defaultLine

    // Sign-in gift rows: status texts and the claim button
    val reached = Color(0xFF43A047)
    val soon = highlight
    val notReached = disabledText
    val finished = Color(0xFFFFF3E0)
    val disabled = Color(0xFFBDBDBD)

    // The letter names the withdraw card reads: text and focused line, unfocused line and label,
    // field border, button, close icon
    val f = Color(0xFF212121)
    val j = disabledText
    val p = Color(0xFFCCCCCC)
    val r = Color(0xFF90CAF9)
    val t = secondaryText
}
