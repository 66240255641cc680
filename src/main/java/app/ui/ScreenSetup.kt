/*
 * Sets dark status-bar icons after each successful composition, once the hosting Activity's window
 * is found.
 */
package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/** Dark status-bar icons over the app's light screens. */
@Composable
fun ScreenSetup() {
    val view = LocalView.current
    // Outside an Activity context there is no window, so nothing is set.
    val window = (view.context as? Activity)?.window ?: return
    SideEffect { WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true }
}
