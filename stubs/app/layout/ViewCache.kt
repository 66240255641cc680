// Stand-in for WindowInsetsHolder's per-view cache under an invented name (holders).
package app.layout

object ViewCache {
    @JvmField val holders: MutableMap<android.view.View, InsetsHolder> = java.util.WeakHashMap()
}
