/*
 * Adapts two stored functions to TransformPair, passing each call's arguments and result through
 * unchanged.
 */
package app.text

import A2.c_2 as ComposableBlock
import a0.TransformPair
import androidx.compose.runtime.saveable.SaverScope
// 持有两个函数的 TransformPair：invoke2 交给双参函数，invoke3 交给单参函数。
class DelegatingTransform(
    val scopedBlock: Function2<SaverScope, Any?, Any?>,
    val singleBlock: ComposableBlock<Any?, Any?>,
) : TransformPair {
    override fun invoke2(p1: SaverScope, p2: Any?): Any? = scopedBlock.invoke(p1, p2)
    override fun invoke3(p1: Any?): Any? = singleBlock.invoke(p1)
}
