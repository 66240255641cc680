// Stand-in for androidx.compose.ui.text.style.TextForegroundStyle.Unspecified under an invented
// name (a).
package X0

object UnspecifiedForeground {
    @JvmField val a: TextForeground = object : TextForeground {
        override fun a() = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        override fun b(): androidx.compose.ui.graphics.Brush? = null
        override fun c() = Float.NaN
    }
}
