// Stand-in for androidx.compose.ui.geometry.Offset under its minified name (made from its packed Long).
package j0

typealias c_2 = androidx.compose.ui.geometry.Offset
