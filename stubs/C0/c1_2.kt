// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under its minified name.
package C0

typealias c1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
