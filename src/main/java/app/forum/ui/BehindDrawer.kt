/*
 * Picks the line color from g() on the screen state's status, with codes 3 and 4 sharing one color
 * and any other code using the default, then makes one Z call whose two points both sit at
 * yOffset.
 */
package app.forum.ui

import app.theme.ColorPalette
import app.forum.ForumViewModel
import m0.Z
import m0.d
import m0.w
import R.g

/** Draws a line along the bottom edge, colored by the view model's current status. */
internal class BehindDrawer(
    private val viewModel: ForumViewModel,
    private val mode: Int,
) : (m0.f) -> Unit {

    override fun invoke(drawScope: m0.f) {
        val borderWidth = drawScope.w(1)
        // Reads the low 32 bits of d() as a float and subtracts half the width, so 100f with width
        // 2 gives 99f; the end point's x is the high 32 bits of d(), so the line starts at x 0.
        val yOffset = Float.fromBits((drawScope.d() and 0xffffffffL).toInt()) - borderWidth / 2
        val color = when (viewModel.screenState.status.g()) {
            1 -> ColorPalette.StatusFirst
            2 -> ColorPalette.StatusSecond
            3, 4 -> ColorPalette.StatusThird
            else -> ColorPalette.StatusDefault
        }
        drawScope.Z(
            color,
            (0.0f.toRawBits().toLong() shl 32) or (yOffset.toRawBits().toLong() and 0xffffffffL),
            (Float.fromBits((drawScope.d() shr 32).toInt()).toRawBits().toLong() shl 32) or
                (0xffffffffL and yOffset.toRawBits().toLong()),
            borderWidth
        )
    }
}
