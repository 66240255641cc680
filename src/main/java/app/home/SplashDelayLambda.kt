package app.home

import kotlinx.coroutines.CoroutineScope as ContextProvider
import net.ralvaren.MainActivity
import R.a0_2 as MutableHolder
import kotlinx.coroutines.delay

/** Waits one second, then sets the given state to false. */
suspend fun ContextProvider.splashDelay(uiState: MutableHolder<Any?>) {
    delay(1000L)

    val flags = MainActivity.NO_FLAGS
    // Only ever writes false, once, after the wait.
    uiState.value = false
}
