// Stand-in for androidx.compose.ui.text.font.FontWeight under an invented name.
package Q0

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
