// Stand-in for the two lambdas of TransformOriginVectorConverter (EnterExitTransition.kt) under an
// invented name: forward = TransformOrigin to AnimationVector2D, reverse = back.
package app.layout

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.graphics.TransformOrigin

class SpecKey {
    companion object {
        @JvmField val forward: (TransformOrigin) -> AnimationVector2D = { AnimationVector2D(it.pivotFractionX, it.pivotFractionY) }
        @JvmField val reverse: (AnimationVector2D) -> TransformOrigin = { TransformOrigin(it.v1, it.v2) }
    }
}
