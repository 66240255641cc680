/*
 * For a String key, returns true only when the wrapped Bundle lacks it; both kind branches run the
 * same check, and a non-String key throws ClassCastException.
 */
package app.nav

import android.os.Bundle
import A2.c_2 as ComposableBlock

class MissingKeyCheck(@JvmField val kind: Int, @JvmField val bundle: Bundle) : ComposableBlock<Any?, Any?> {
    override fun invoke(key: Any?): Any? {
        val key = key as String
        return !when (kind) {
            0 -> bundle.containsKey(key)
            else -> bundle.containsKey(key)
        }
    }
}
