/*
 * Handles a successful delete response. It ends the loading state, empties the reply list and
 * shows a toast. It then resets the counters of the topic on screen, but only if that topic's tid
 * matches the deleted one.
 */
package app.forum

import android.widget.Toast

import java.util.ArrayList

import net.ralvaren.room.model.master.MTopics

/**
 * 删除请求返回后的处理:清空列表,并重置当前帖子的计数
 */
class ClearTopicsHandler(
    val tid: Int,
    val topicViewModel: TopicsViewModel,
) : suspend (String?) -> Unit {
    override suspend operator fun invoke(responseBody: String?) {

        val mainViewModel = topicViewModel.sharedViewModel
        mainViewModel.updateState(DismissLoading)
        topicViewModel.replyState.value = ArrayList()
        Toast.makeText(mainViewModel.appContext, "清除成功", Toast.LENGTH_SHORT).show()
        val currentTopic: MTopics = topicViewModel.topicState.value
        // Other topics keep their counts, and the reset copy is saved through the repository
        // before topicState receives it.
        if (currentTopic.tid == tid) {//清除回复
            val updatedTopic = currentTopic.copy(
                total = 0,
                correct = 0,
                praise = 0,
                oneContent = "",
                continuousHit = 0,
                continuousErr = 0,
                isNow = false
            )
            topicViewModel.topicsRepository.save(updatedTopic)
            topicViewModel.topicState.value = updatedTopic
        }
    }

}
