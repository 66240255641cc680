// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope (a(pass) = awaitPointerEvent).
package v0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

typealias D_2 = AwaitPointerEventScope

/**
 * Pass has no default here, unlike awaitPointerEvent, which defaults to PointerEventPass.Main.
 */
suspend fun AwaitPointerEventScope.a(pass: PointerEventPass) = awaitPointerEvent(pass)
