// Stand-in for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController (a() = hide()),
// on the SoftwareKeyboardController it is handed in as.
package C0

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias F0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
