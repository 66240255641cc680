// Stand-in for androidx.compose.ui.focus.FocusRequester (static b(r) = r.requestFocus()).
package i0

import androidx.compose.ui.focus.FocusRequester

typealias n_2 = FocusRequester

fun FocusRequester.Companion.b(requester: FocusRequester) = requester.requestFocus()
