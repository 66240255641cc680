package app.layout

import androidx.compose.runtime.MutableIntState
import app.forum.TopicsViewModel

/**
 * The category menu's step (TopicActionHandler 13–28): picks the category `code` of the lottery
 * that `lotteryType` holds, as the code lotteryType * factor + code (factor 100: 2 and 15 give 215).
 */
object Navigator {
    @JvmStatic
    fun navigate(lotteryType: MutableIntState, factor: Int, code: Int, viewModel: TopicsViewModel) =
        viewModel.select(lotteryType.intValue * factor + code)
}
