/*
 * Defines the app's palette as Compose Colors, most names being aliases of a few base values, and
 * repacks a subset into Long fields for callers that pass colours as raw numbers. Top-level vals
 * initialise in declaration order, so each alias must follow its base. ColorPalette's fields are
 * computed from them when the object is first used.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Base text greys. The aliases below, such as TitleTextColor, ContentTextColor and HintTextColor,
 * hold the same values, so changing a base recolours every alias of it.
 */
val TextColor = Color(0xFF333333)
val TitleColor = Color(0xFF212121)
val TitleTextColor = TitleColor
val ContentTextColor = TextColor
val SecondaryTextColor = Color(0xFF757575)
val SubTextColor = SecondaryTextColor
val HintColor = Color(0xFF848484)
val HintTextColor = HintColor
val TipColor = HintColor
val DisabledColor = Color(0xFF9E9E9E)
val InactiveColor = DisabledColor

/**
 * PrimaryColor through ActionTextColor all share this one blue.
 */
val AccentColor = Color(0xFF1E88E5)
val PrimaryColor = AccentColor
val ButtonColor = AccentColor
val LinkColor = AccentColor
val ActionColor = AccentColor
val ActionTextColor = AccentColor
val ChipColor = Color(0xFFFF8C00)
val VipColor = Color(0xFFE53935)
val VipNameColor = VipColor
/**
 * This is the same value as BallRed below, so errors and red balls only drift apart if one of them
 * is changed alone.
 */
val ErrorColor = Color(0xFFC62D2E)
val ErrorTextColor = ErrorColor
val UnreadDotColor = ErrorColor
val WarningColor = Color(0xFFFF8800)

val TopBarColor = TitleColor
val BackIconColor = TitleColor
val IconTint = SecondaryTextColor
val BorderColor = Color(0xFFEEEEEE)
val DividerColor = BorderColor
val ItemBackground = Color(0xFFF5F5F5)

// The draw colours, as the ball rows hard-code them
val BallRed = Color(0xFFC62D2E)
val BallBlue = Color(0xFF2F75BB)
val BallGreen = Color(0xFF556B2F)

// The reply and record rows
val md_theme_light_content = TextColor
val md_theme_light_subtitle = SecondaryTextColor
val md_theme_light_status = SecondaryTextColor
val md_theme_light_link = AccentColor
val md_theme_light_vip = VipColor
val md_theme_light_rank = WarningColor
val md_theme_light_border = BorderColor

/**
 * The colours the decompiled composables read, packed into a Long as they pass colours (see
 * k0.o_2); the Compose screens read theme.ColorPalette.
 */
object ColorPalette {
    /**
     * Each Long is Color.value's packed ULong bits reinterpreted as a signed Long, not an ARGB
     * Int. It converts back to the same Color through toULong().
     */
    @JvmField val textColor: Long = TextColor.value.toLong()
    @JvmField val secondaryText: Long = SecondaryTextColor.value.toLong()
    @JvmField val secondaryColor: Long = secondaryText
    @JvmField val noteText: Long = secondaryText
    @JvmField val fansTextColor: Long = secondaryText
    @JvmField val uidTextColor: Long = DisabledColor.value.toLong()
    @JvmField val subtleColor: Long = uidTextColor
    @JvmField val neutral: Long = uidTextColor
    @JvmField val hintText: Long = HintColor.value.toLong()
    @JvmField val hintColor: Long = hintText
    @JvmField val hint: Long = hintText
    @JvmField val iconTint: Long = secondaryText

    @JvmField val accent: Long = AccentColor.value.toLong()
    @JvmField val primaryColor: Long = accent
    @JvmField val buttonContainer: Long = accent
    @JvmField val buttonText: Long = accent
    @JvmField val nameColor: Long = accent
    @JvmField val selected: Long = accent
    /**
     * accentColor holds the red ball colour, while accent holds AccentColor's blue.
     */
    @JvmField val accentColor: Long = BallRed.value.toLong()
    @JvmField val vip: Long = VipColor.value.toLong()
    @JvmField val contrast: Long = Color.White.value.toLong()
    @JvmField val badgeTextColor: Long = contrast
    @JvmField val bannerBackground: Long = Color(0xFFFFF3E0).value.toLong()
    @JvmField val Border: Long = BorderColor.value.toLong()
    @JvmField val borderColor: Long = Border

    // Tab and status lines: 1, 2, 3 and 4, any other (the default is accentColor)
    @JvmField val StatusFirst: Long = ChipColor.value.toLong()
    /**
     * StatusSecond and StatusThird reuse the blue and green draw colours, and StatusDefault is
     * accentColor's red, so status lines match the balls.
     */
    @JvmField val StatusSecond: Long = BallBlue.value.toLong()
    @JvmField val StatusThird: Long = BallGreen.value.toLong()
    @JvmField val StatusDefault: Long = accentColor
    @JvmField val firstTabColor: Long = StatusFirst
    @JvmField val secondTabColor: Long = StatusSecond
    @JvmField val otherTabColor: Long = StatusThird
}
