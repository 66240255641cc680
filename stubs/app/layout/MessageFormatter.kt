// Stand-in for R8's string outlines under an invented name: format/join(a, b, c) = a + b + c,
// h(color, sb, label) appends the colour (a Color or its packed Long) and the label.
package app.layout

import androidx.compose.ui.graphics.Color

object MessageFormatter {
    @JvmStatic fun format(a: String, b: Any?, c: String): String = a + b + c

    @JvmStatic fun join(a: String, b: Any?, c: String): String = a + b + c

    @JvmStatic fun h(color: Color, sb: StringBuilder, label: String) {
        sb.append(color.toString())
        sb.append(label)
    }

    @JvmStatic fun h(color: Long, sb: StringBuilder, label: String) = h(Color(color.toULong()), sb, label)
}
