// Stand-in for androidx.compose.ui.graphics.Brush under its minified name, holding the real one (b).
package k0

class l_2(@JvmField val b: androidx.compose.ui.graphics.Brush)
