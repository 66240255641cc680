/*
 * Serves as a no-argument click callback whose effect depends on a kind code. Kinds 0 to 4 treat
 * state as a Boolean flag that is cleared before the forum is reinitialised through the view
 * model. The remaining kinds read a TopicsOne from state and pass its tid or uid to the main view
 * model, or reload the forum with the whole topic.
 */
package app.forum.ui

import androidx.compose.runtime.MutableState
import net.ralvaren.room.model.TopicsOne
import app.forum.ForumViewModel
import kotlin.jvm.functions.Function0

/**
 * Click actions on a topic; kinds 0, 1, 3 and 4 also close the shown menu. Kinds 0/1 and 3/4 are
 * the report card's 举报给版主 and 举报给站方 (SurfaceCardContent): ReportTopicJob with item 1 or 0.
 */
class TopicActions(
    private val kind: Int,
    private val state: MutableState<*>,
    private val viewModel: ForumViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // The state's contents must fit the kind: a Boolean state for kinds 0, 1, 3 and 4, and a
        // TopicsOne for the rest; a mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                (state as MutableState<Boolean>).value = false
                viewModel.initializeForum(1)
            }
            1 -> {
                (state as MutableState<Boolean>).value = false
                viewModel.initializeForum(0)
            }
            2 -> {
                viewModel.mainViewModel.submitTopicReply((state.value as TopicsOne).tid, 0)
            }
            3 -> {
                (state as MutableState<Boolean>).value = false
                viewModel.initializeForum(1)
            }
            4 -> {
                (state as MutableState<Boolean>).value = false
                viewModel.initializeForum(0)
            }
            5 -> {
                val m = state.value as TopicsOne
                viewModel.forumLoad(0, topic = m)
            }
            else -> {
                viewModel.mainViewModel.submitBuy((state.value as TopicsOne).uid, 0)
                // Replaces the topic detail with a copy whose follow field is 0, keeping every
                // other field of the current value.
                viewModel.updateTopicDetail((state.value as TopicsOne).copy(follow = 0))
            }
        }
    }
}
