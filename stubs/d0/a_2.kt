// Stand-in for merged androidx.compose.ui statics: c(composer, modifier) = materializeModifier,
// d(modifier, z) = Modifier.zIndex.
package d0

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.zIndex

object a_2 {
    @JvmStatic fun c(composer: Any, modifier: Modifier): Modifier = R.p_2.u(composer).materialize(modifier)
    @JvmStatic fun materialize(composer: Any, modifier: Modifier): Modifier = c(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Any, modifier: Modifier): Modifier = c(composer, modifier)
    @JvmStatic fun d(modifier: Modifier, zIndex: Float): Modifier = modifier.zIndex(zIndex)
}
