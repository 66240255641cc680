// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass under its minified name.
package v0

typealias l_2 = androidx.compose.ui.input.pointer.PointerEventPass
