// Stand-in for androidx.compose.animation.SizeTransform under an invented name.
package app.layout

interface Alignment : androidx.compose.animation.SizeTransform
