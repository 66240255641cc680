package app.forum.ui

import A.r
import R.g

internal class ScrollRestoreJob(
    private val listState: A.T_2,
    private val scrollPosition: R.Y_2
) : suspend (K2.w_2) -> Unit {
    override suspend fun invoke(scope: K2.w_2) {
        // Any scrollPosition that is not an R.g0_2 fails here with a ClassCastException.
        val index = (scrollPosition as R.g0_2).g()
        A.T_2.r(listState, index)
    }
}
