// Stand-in for androidx.compose.runtime.MutableState<T> under its minified name.
package R

typealias a0_2<T> = androidx.compose.runtime.MutableState<T>
