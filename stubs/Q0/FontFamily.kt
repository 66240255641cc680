// Stand-in for androidx.compose.ui.text.font.FontFamily under an invented name.
package Q0

typealias FontFamily = androidx.compose.ui.text.font.FontFamily
