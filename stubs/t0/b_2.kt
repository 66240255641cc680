// Stand-in for androidx.compose.ui.input.key.KeyEvent under its minified name (a = nativeKeyEvent).
package t0

import androidx.compose.ui.input.key.KeyEvent

typealias b_2 = KeyEvent

val KeyEvent.a: android.view.KeyEvent get() = nativeKeyEvent
