/*
 * Animates the pager to the given page with a default spring, returning once the scroll ends.
 */
package app.topics

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

internal class SendMessageTask(
    private val pagerState: PagerState,
    private val page: Int,
) {
    suspend fun run() {
        pagerState.animateScrollToPage(page, animationSpec = spring())
    }
}
