// Stand-in for androidx.compose.ui.focus.FocusManager under its minified name.
package i0

typealias h_2 = androidx.compose.ui.focus.FocusManager
