// Stand-in for androidx.compose.ui.graphics.Canvas under its minified name, holding the real one (c):
// i(dx, dy) = translate.
package k0

class n_2(@JvmField val c: androidx.compose.ui.graphics.Canvas) {
    fun i(dx: Float, dy: Float) = c.translate(dx, dy)
}
