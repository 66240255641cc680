// t0.c_2: a class R8 merged from library statics and app code. Its library member is here:
// o(modifier, shape) = Modifier.clip.
package t0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object c_2 {
    @JvmStatic fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
