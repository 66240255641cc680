/*
 * Calls loadTopics with count2 and 0 only when the current vipDate is longer than four characters
 * and differs from oldVipDate. An empty or four-character vipDate never triggers a reload.
 */
package app.topics

import androidx.compose.runtime.MutableState
import app.forum.TopicsViewModel as TopicViewModel
import net.ralvaren.room.model.UserInfo

class VipDateCheck(
    private val oldVipDate: String,
    private val topicViewModel: TopicViewModel,
    private val count2: Int,
    private val userInfo: MutableState<UserInfo>,
) {
    fun check() {
        if (userInfo.value.vipDate.let { it.length > 4 }) {
            userInfo.value.vipDate.let {
                if (oldVipDate != it) {
                    topicViewModel.loadTopics(
                        count2,
                        0
                    )
                }
            }
        }
    }

}
