// Stand-in for androidx.compose.ui.text.font.FontStyle under an invented name.
package Q0

typealias FontStyle = androidx.compose.ui.text.font.FontStyle
