package app.forum

import net.ralvaren.room.model.master.MTopics

// ========== 切换统计任务 ==========
internal class ToggleStatisticJob(
    private val tid: Int,
    private val holder: TopicsViewModel
) : suspend (MTopics) -> MTopics {
    // The paged list's map step (RemoveTopicContinuation) calls it as a function.
    override suspend fun invoke(topic: MTopics): MTopics = run(topic)

    suspend fun run(topic: MTopics): MTopics {
        // Topics with a different tid are returned unchanged and unsaved. Only the matching topic
        // is flipped and saved.
        if (topic.tid != tid) return topic
        val updated = topic.copy(statistic = !topic.statistic)
        holder.topicsRepository.save(updated)
        return updated
    }
}
