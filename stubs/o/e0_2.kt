// Stand-in for androidx.compose.animation.core.SpringSpec, made with its defaults (mask, threshold).
package o

import androidx.compose.animation.core.SpringSpec

fun e0_2(mask: Int, visibilityThreshold: Any?): SpringSpec<Float> = SpringSpec()
