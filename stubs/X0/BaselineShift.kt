// Stand-in for androidx.compose.ui.text.style.BaselineShift under an invented name.
package X0

typealias BaselineShift = androidx.compose.ui.text.style.BaselineShift
