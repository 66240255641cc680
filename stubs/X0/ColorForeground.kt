// Stand-in for androidx.compose.ui.text.style.ColorStyle (internal to Compose) under an invented
// name: the foreground of one solid colour (packed), equal by value as the real data class is.
package X0

import androidx.compose.ui.graphics.Color

data class ColorForeground(private val color: Long) : TextForeground {
    override fun a() = color
    override fun b(): androidx.compose.ui.graphics.Brush? = null
    override fun c() = Color(color.toULong()).alpha
}
