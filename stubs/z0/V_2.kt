// Stand-in for androidx.compose.ui.layout.Placeable, holding the real one (p): d = width, e = height.
package z0

class V_2(@JvmField val p: androidx.compose.ui.layout.Placeable) {
    @JvmField val d = p.width
    @JvmField val e = p.height
}
