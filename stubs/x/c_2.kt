// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its minified name.
package x

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
