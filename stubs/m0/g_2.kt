// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under its minified name, holding the
// real one (s).
package m0

class g_2(@JvmField val s: androidx.compose.ui.graphics.drawscope.DrawStyle)
