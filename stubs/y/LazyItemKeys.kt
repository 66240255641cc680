// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScopeImpl.Companion under an invented
// name (f = DefaultSpan, taken as "no span given").
package y

object LazyItemKeys {
    @JvmField val f: Any? = null
}
