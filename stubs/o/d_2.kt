// Stand-in for androidx.compose.animation.core.AnimationSpecKt.spring with its defaults, as the
// files call it: p(mask, visibilityThreshold), stiffness fixed by R8 at StiffnessMediumLow.
package o

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object d_2 {
    @JvmStatic
    fun p(mask: Int, visibilityThreshold: Any?): SpringSpec<Any?> = spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = when {
            (mask and 4) != 0 -> null
            visibilityThreshold is Y0.j_2 -> visibilityThreshold.offset
            visibilityThreshold is Y0.l_2 -> visibilityThreshold.size
            else -> visibilityThreshold
        },
    )
}
