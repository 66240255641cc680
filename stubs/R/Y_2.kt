// Stand-in for androidx.compose.runtime.MutableIntState under its minified name.
package R

typealias Y_2 = androidx.compose.runtime.MutableIntState
