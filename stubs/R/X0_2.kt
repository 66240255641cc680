// Stand-in for androidx.compose.runtime.State<T> under its minified name.
package R

typealias X0_2<T> = androidx.compose.runtime.State<T>
