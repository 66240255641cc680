// Stand-in for androidx.compose.ui.platform.ComposeView under its minified name.
package C0

typealias C0_2 = androidx.compose.ui.platform.ComposeView
