// Stand-in for androidx.compose.runtime.Composer.Companion (a = Empty).
package R

object k_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val empty: Any = a
    @JvmField val EMPTY: Any = a
}
