// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval under an invented name, made as
// (span, contentType, itemContent).
package y

class LazyItemContent(@JvmField val span: Any?, @JvmField val type: Function1<*, *>?, @JvmField val item: Any)
