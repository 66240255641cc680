// t0.c_2: a class R8 merged from library statics and app code. Its library member is here:
// o(modifier, shape) = Modifier.clip. Its app member is the listing page c.
package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.forum.MainViewModel2
import R.l_2
import y1.s_2

object c_2 {
    /** One listing sheet ("home/listingOne"), written in t0/ListingOnePage.kt. */
    @JvmStatic fun c(navigator: s_2, viewModel: MainViewModel2, composer: l_2, changed: Int) =
        listingOnePage(composer, navigator, viewModel)

    @JvmStatic fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The Filled.NotificationsNone icon, built once by MessageItem kind 2 (the system notice's header). */
    @JvmField var c: androidx.compose.ui.graphics.vector.ImageVector? = null
}
