// Stand-in for androidx.compose.ui.Modifier under its minified name.
package d0

typealias r_2 = androidx.compose.ui.Modifier

/** d(other) = Modifier.then. */
fun androidx.compose.ui.Modifier.d(other: androidx.compose.ui.Modifier) = then(other)
