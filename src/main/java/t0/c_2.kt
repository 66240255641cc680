// t0.c_2: a class R8 merged from library statics and app code. Its library member is here:
// o(modifier, shape) = Modifier.clip. Its app member is the listing page c.
package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.ViewModel
import app.home.titledScreen
import R.l_2
import y1.s_2

object c_2 {
    /**
     * One listing sheet ("home/listingOne"). Its view model, MainViewModel2, is typed by its base class
     * until MainViewModel2 is in the build.
     */
    @JvmStatic fun c(navigator: s_2, viewModel: ViewModel, composer: l_2, changed: Int) =
        titledScreen(composer, "挂牌详情", navigator)

    @JvmStatic fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
