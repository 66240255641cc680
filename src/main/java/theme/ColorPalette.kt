package theme

import androidx.compose.ui.graphics.Color

/** Text colours the screens share. */
object ColorPalette {
    val disabledText = Color(0xFF9E9E9E)
    val linkText = Color(0xFF1E88E5)
}
