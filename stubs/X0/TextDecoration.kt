// Stand-in for androidx.compose.ui.text.style.TextDecoration under an invented name.
package X0

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
