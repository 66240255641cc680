// Stand-in for androidx.compose.runtime.saveable.Saver under an invented name: invoke2 = save,
// invoke3 = restore.
package a0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

interface TransformPair : Saver<Any?, Any> {
    fun invoke2(p1: SaverScope, p2: Any?): Any?
    fun invoke3(p1: Any?): Any?
    override fun SaverScope.save(value: Any?): Any? = invoke2(this, value)
    override fun restore(value: Any): Any? = invoke3(value)
}
