/*
 * Parses a topic JSON string, sets localUpdateDate from LocalDateTime.now() as epoch seconds,
 * saves it through topicsRepository, then publishes it to topicState and dismisses loading.
 */
package app.forum

import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.ZoneOffset
import net.ralvaren.room.model.master.MTopics

/**
 * 论坛帖子详情：解析后保存，写到 `viewModel.topicState` 并通知 sharedViewModel 关闭加载提示。
 */
suspend fun saveTopic(json: String, viewModel: TopicsViewModel) {
    val topic = Gson().fromJson(json, MTopics::class.java)
    topic.localUpdateDate = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
    // Saving comes first, so observers see the topic only after the repository call returns.
    viewModel.topicsRepository.save(topic)
    // 使用状态流发送到ui
    viewModel.topicState.value = topic!!
    viewModel.sharedViewModel.updateState(DismissLoading)
}
