// Stand-in for androidx.compose.ui.graphics.Shadow under its minified name, holding the real one (s).
package k0

class D_2(@JvmField val s: androidx.compose.ui.graphics.Shadow)
