// Stand-in for the R8 outline holder app.layout.M, each member rewritten from what it does:
// c(weight, fill, modifier) = modifier.then(LayoutWeightElement(weight, fill)) (RowScope.weight),
// f(a, b, c) = a + b + c, j(closeable) = close quietly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

object M {
    @JvmStatic
    fun c(weight: Float, fill: Boolean, modifier: Modifier): Modifier {
        require(weight > 0.0) { "invalid weight; must be greater than zero" }
        return modifier.then(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
    }

    @JvmStatic fun f(a: String?, b: Any?, c: String?): String = a + b + c

    @JvmStatic
    fun j(closeable: AutoCloseable?) {
        try { closeable?.close() } catch (e: RuntimeException) { throw e } catch (_: Exception) {}
    }
}
