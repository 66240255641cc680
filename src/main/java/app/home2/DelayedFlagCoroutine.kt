/*
 * If the shared Boolean state is false when run starts, suspends five seconds and then sets it to
 * true.
 */
package app.home2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedFlagCoroutine(
    private val remember: MutableState<Boolean>,
) {
    suspend fun run() {
        if (!remember.value) {
            delay(5000)
            remember.value = true
        }
    }
}
