// Stand-in for the two lambdas of TransformOriginVectorConverter (EnterExitTransition.kt) under an
// invented name: forward = TransformOrigin to AnimationVector2D, reverse = back.
package app.layout

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.graphics.TransformOrigin

class SpecKey private constructor(private val toVector: Boolean) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (toVector) (value as TransformOrigin).let { AnimationVector2D(it.pivotFractionX, it.pivotFractionY) }
        else (value as AnimationVector2D).let { TransformOrigin(it.v1, it.v2) }

    companion object {
        @JvmField val forward = SpecKey(true)
        @JvmField val reverse = SpecKey(false)
    }
}
