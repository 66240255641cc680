/*
 * Reads the saved index through g() on the int state and hands it, with the list state, to A.T_2.r
 * inside a coroutine.
 */
package app.forum.ui

import A.r
import R.g
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

internal class ScrollRestoreJob(
    private val listState: A.T_2,
    private val scrollPosition: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val index = (scrollPosition as R.g0_2).g()
        A.T_2.r(listState, index)
    }
}
