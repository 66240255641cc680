// Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle under an invented name.
package m0

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
