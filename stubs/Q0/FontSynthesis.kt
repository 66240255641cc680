// Stand-in for androidx.compose.ui.text.font.FontSynthesis under an invented name.
package Q0

typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
