// Stand-in for androidx.compose.ui.text.PlatformSpanStyle under an invented name.
package app.text

typealias PlatformStyle = androidx.compose.ui.text.PlatformSpanStyle
