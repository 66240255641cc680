/*
 * Maps one topic of a paged list. The item with the matching tid is copied with statistic flipped
 * and then saved; all other items pass through unchanged.
 */
package app.forum

import net.ralvaren.room.model.master.MTopics

class TopicStatsUpdater(
    private val tid: Int,
    private val viewModel: TopicsViewModel
): suspend (MTopics) -> MTopics {
    override suspend fun invoke(it: MTopics): MTopics {
        var item = it
        if (item.tid == tid) {
            item = item.copy(statistic = !item.statistic)
            viewModel.topicsRepository.save(item)
        }
        return item
    }
}
