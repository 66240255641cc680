// Stand-in for androidx.compose.ui.platform.ClipboardManager under its minified name.
package C0

@Suppress("DEPRECATION")
typealias z0_2 = androidx.compose.ui.platform.ClipboardManager
