// Stand-in for androidx.compose.animation.ExitTransitionImpl under an invented name: the fadeOut
// its data describes (transition).
package app.layout

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut

class VerticalSpec(data: SpecData) {
    @JvmField val transition: ExitTransition = data.fade?.let { fadeOut(it.spec) } ?: ExitTransition.None
}
