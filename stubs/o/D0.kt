// Stand-in for androidx.compose.animation.core.TwoWayConverterImpl, made as (convertToVector,
// convertFromVector).
package o

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter

/**
 * Both functions are cast unchecked, so one of the wrong type fails only when the converter calls
 * it.
 */
@Suppress("UNCHECKED_CAST")
class D0(forward: Function1<*, *>, reverse: Function1<*, *>) : TwoWayConverter<Any?, AnimationVector> {
    override val convertToVector = forward as (Any?) -> AnimationVector
    override val convertFromVector = reverse as (AnimationVector) -> Any?
}
