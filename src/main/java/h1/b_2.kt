// Minified class that holds library statics (below: e = Modifier.border(width, color, shape),
// v = verticalScroll(state, enabled), u(composer) = rememberScrollState(), g = savedState()) and an
// app screen b that is written later.
package h1

import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic fun e(modifier: Modifier, width: Number, color: Color, shape: Shape): Modifier =
        modifier.border(width.toFloat().dp, color, shape)

    @JvmStatic fun e(modifier: Modifier, width: Number, color: Long, shape: Shape): Modifier =
        e(modifier, width, Color(color.toULong()), shape)

    @JvmStatic fun v(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    // rememberScrollState() as compiled (initial, composer, changed, defaults), called with the
    // files' composer.
    @JvmStatic fun u(composer: Composer): ScrollState = Class.forName("androidx.compose.foundation.ScrollKt")
        .getMethod("rememberScrollState", Int::class.java, Composer::class.java, Int::class.java, Int::class.java)
        .invoke(null, 0, composer, 0, 1) as ScrollState

    @JvmStatic fun g(): Bundle = androidx.savedstate.savedState()
}
