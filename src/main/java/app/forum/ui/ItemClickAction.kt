package app.forum.ui

import androidx.compose.runtime.MutableState
import app.forum.ForumViewModel
import y1.s_2 as Navigator

/**
 * A click on one label of the board's filter list (ScreenContent mode 1, the labels of
 * topicsFilter()): the label's place in that list is SetFlagsAction's branch (0 普通, 1 精华 reload
 * the list; 2 the moderators, loaded first; 3 版务公开, 4 禁言名单 navigate; 5 the fund panel). label
 * keeps the chosen filter's name; moderators and fund are the panels' flags, menu the list's own.
 * (The topic rows' click, which stood here before, is ActionLambda cases 0 and 2.)
 */
class ItemClickAction(
    private val text: String,
    private val viewModel: ForumViewModel,
    private val navigator: Navigator,
    private val menu: MutableState<*>,
    private val moderators: MutableState<*>,
    private val label: MutableState<*>,
    private val fund: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val index = FILTERS.indexOf(text)
        if (index < 2) (label as MutableState<Any?>).value = text
        if (index == 2) viewModel.loadModerators()
        SetFlagsAction(index, viewModel, navigator, moderators, fund, menu).invoke()
    }

    companion object {
        /** topicsFilter()'s labels in SetFlagsAction's branch order. */
        @JvmField val FILTERS = listOf("普通帖子", "精华帖子", "版主名单", "版务公开", "禁言名单", "论坛基金")
    }
}
