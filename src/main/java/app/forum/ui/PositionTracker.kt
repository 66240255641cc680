/*
 * Layout callback that writes g(0L), wrapped as an Offset, into offsetState and the low 32 bits of
 * M(), as a Float, into heightState. All three kind branches run identical steps, so kind never
 * changes the outcome.
 */
package app.forum.ui

import z0.M
import z0.g
import androidx.compose.ui.geometry.Offset

/** Stores the position and the height of the given layout coordinates in the two state holders. */
class PositionTracker(
    val offsetState: R.a0_2<Any?>,
    val heightState: R.f0_2,
    val kind: Int)
: (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Any argument that is not a z0.r_2 throws ClassCastException before either state is
        // written.
        val layoutCoordinates = p1 as z0.r_2
        when (kind) {
                    0 -> {
                        val offset = layoutCoordinates.g(0L)
                        val value = Offset(offset)
                        // offsetState is written before heightState, so a reader between the two
                        // writes sees the new offset with the old height.
                        offsetState.value = value
                        // Masking keeps only the low half of the packed long; a low half of
                        // 0x00000064 gives 100.0.
                        val height = (layoutCoordinates.M() and 0xFFFFFFFF).toInt().toFloat()
                        heightState.h(height)
                    }
                    1 -> {
                        val offset = layoutCoordinates.g(0L)
                        val value = Offset(offset)
                        offsetState.value = value
                        val height = (layoutCoordinates.M() and 0xFFFFFFFF).toInt().toFloat()
                        heightState.h(height)
                    }
                    else -> {
                        val offset = layoutCoordinates.g(0L)
                        val value = Offset(offset)
                        offsetState.value = value
                        val height = (layoutCoordinates.M() and 0xFFFFFFFF).toInt().toFloat()
                        heightState.h(height)
                    }
                }
        return Unit
    }
}
