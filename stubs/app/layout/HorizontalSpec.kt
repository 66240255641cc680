// Stand-in for androidx.compose.animation.EnterTransitionImpl under an invented name: the fadeIn
// its data describes (transition).
package app.layout

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn

class HorizontalSpec(data: SpecData) {
    @JvmField val transition: EnterTransition = data.fade?.let { fadeIn(it.spec) } ?: EnterTransition.None
}
