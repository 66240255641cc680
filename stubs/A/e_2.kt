// Stand-in for androidx.compose.foundation.pager.PagerState (i() = currentPage).
package A

import androidx.compose.foundation.pager.PagerState

typealias e_2 = PagerState

fun PagerState.i(): Int = currentPage
