// Stand-in for androidx.compose.foundation.ScrollState: a = its value, d = its viewport size,
// each read through g().
package p

import androidx.compose.foundation.ScrollState

typealias r0_2 = ScrollState

class IntRead(private val read: () -> Int) {
    fun g(): Int = read()
}

val ScrollState.a: IntRead get() = IntRead { value }
val ScrollState.d: IntRead get() = IntRead { viewportSize }
