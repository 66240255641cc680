// Stand-in for androidx.compose.animation.core.VectorConvertersKt (a = the Float converter).
package o

import androidx.compose.animation.core.VectorConverter

object E0_2 {
    @JvmField val a = D0(Float.VectorConverter.convertToVector, Float.VectorConverter.convertFromVector)
}
