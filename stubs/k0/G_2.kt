// Stand-in for androidx.compose.ui.graphics.SolidColor, made from a packed colour.
package k0

import androidx.compose.ui.graphics.SolidColor

fun G_2(color: Long): SolidColor = SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
