// Stand-in for androidx.compose.ui.text.style.TextDecoration under its minified name, holding the
// real one (d).
package X0

class l_2(@JvmField val d: androidx.compose.ui.text.style.TextDecoration)
