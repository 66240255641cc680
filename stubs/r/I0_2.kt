// Stand-in for androidx.compose.foundation.gestures.ScrollExtensionsKt: a = animateScrollBy.
package r

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

/**
 * Takes the distance as an Int and needs a spec, where animateScrollBy takes a Float and defaults
 * the spec to spring().
 */
object I0_2 {
    suspend fun a(state: ScrollableState, value: Int, spec: AnimationSpec<Float>) = state.animateScrollBy(value.toFloat(), spec)
}
