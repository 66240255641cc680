// Stand-in for androidx.compose.runtime.saveable.SaverScope under its minified name.
package a0

typealias c_2 = androidx.compose.runtime.saveable.SaverScope
