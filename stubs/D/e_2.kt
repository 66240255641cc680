// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: a(dp) and a(percent) =
// RoundedCornerShape, field a = CircleShape.
package D

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Y0.TextUnitUtils.dp(size))
    @JvmStatic fun a(size: Any): RoundedCornerShape = RoundedCornerShape(Y0.TextUnitUtils.dp(size))
    @JvmStatic fun rounded(size: Any): RoundedCornerShape = a(size)
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
