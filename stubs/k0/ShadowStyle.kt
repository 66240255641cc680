// Stand-in for androidx.compose.ui.graphics.Shadow under an invented name.
package k0

typealias ShadowStyle = androidx.compose.ui.graphics.Shadow
