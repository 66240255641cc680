// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle (internal to Compose) under an
// invented name: a() = colour (packed), b() = brush, c() = alpha.
package X0

interface TextForeground {
    fun a(): Long
    fun b(): androidx.compose.ui.graphics.Brush?
    fun c(): Float
}
