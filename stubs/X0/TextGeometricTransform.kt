// Stand-in for androidx.compose.ui.text.style.TextGeometricTransform under an invented name.
package X0

typealias TextGeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform
