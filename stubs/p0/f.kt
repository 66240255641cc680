// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under its minified name.
package p0

typealias f = androidx.compose.ui.graphics.vector.ImageVector
