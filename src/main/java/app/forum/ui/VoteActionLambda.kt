/*
 * Runs one of two topic actions. Rule 0 joins the topic through forumLoad. Any other rule votes
 * through voteLoad with the topic tid and route, unless the topic's endTime has passed, in which
 * case an error is shown instead.
 */
package app.forum.ui

import androidx.compose.runtime.MutableState
import util.ChatNavigation
import net.ralvaren.room.model.TopicsOne
import net.ralvaren.tool.KotlinTool
import app.forum.ForumViewModel
import java.time.LocalDateTime

class VoteActionLambda(
    private val postSubmit: ForumViewModel,
    private val route: Int,
    private val formatContent: MutableState<TopicsOne>,
    private val ruleIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (ruleIndex) {
            0 -> {
                // Route 13 joins with type 1, every other route with type 2
                val code1 = if (route == 13) 1 else 2
                val topic = formatContent.value
                postSubmit.forumLoad(code1, topic)
            }
            else -> {
                val currentTime = LocalDateTime.now()
                // endTime is parsed on each click. A time exactly equal to now is not after it, so
                // the vote still goes through.
                if (currentTime.isAfter(KotlinTool.stringToLocalDateTime(formatContent.value.endTime))) {
                    val pNotify = "已到截止时间,无法投票"
                    ChatNavigation.showError(pNotify, postSubmit.appContext)
                } else {
                    val tid = formatContent.value.tid
                    postSubmit.voteLoad(tid, route)
                }
            }
        }
    }
}
