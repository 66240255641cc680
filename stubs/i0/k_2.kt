// Stand-in for androidx.compose.ui.focus.FocusOwnerImpl: b(direction, force, refresh) clears
// the focus, through the FocusManager it is handed in as.
package i0

import androidx.compose.ui.focus.FocusManager

typealias k_2 = FocusManager

fun FocusManager.b(direction: Int, force: Boolean, refreshFocusEvents: Boolean) = clearFocus(force)
