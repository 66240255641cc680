/*
 * Sends a favorite toggle request for topic tid and flips that topic's favorite flag locally once
 * the reply status is "1". Mode 0 maps over the paged list held in secondFilterState, saving and
 * replacing the matching topic. Any other mode updates topicState only when it holds the same tid,
 * then invalidates topicsSource so the paged data reloads.
 */
package app.forum

import androidx.paging.map
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun FavoriteRequestJob(
    tid: Int,
    mode: Int,
    owner: TopicsViewModel,
) {
    val url = "https://forum.example/api/o/m/favorite?tid=" + tid
    val shared = owner.sharedViewModel
    OkHttpNetworkClient.httpGetHelper(
        url = url,
        viewModel = shared,
    ) { body: String ->
        val repository = owner.topicsRepository
        val detailList = owner.secondFilterState
        // Loading is dismissed before parsing, so it also clears when the reply is unparseable or
        // reports failure.
        owner.sharedViewModel.updateState(DismissLoading)
        val payload = KotlinTool.stringToMap(body) ?: return@httpGetHelper
        if (payload.isEmpty() || !payload.containsKey("status")) {
            return@httpGetHelper
        }
        val rawStatus = payload["status"].toString()
        if (rawStatus != "1") {
            return@httpGetHelper
        }
        // Mode 0 flips the favorite flag inside the paged list, otherwise on the opened topic
        if (mode == 0) {
            val loader = detailList.value as androidx.paging.PagingData<net.ralvaren.room.model.master.MTopics>
            val updatedFlow = loader.map { topic ->
                if (topic.tid == tid) {
                    val flipped = topic.copy(favorite = !topic.favorite)
                    repository.save(flipped)
                    flipped
                } else {
                    topic
                }
            }
            detailList.value = updatedFlow as androidx.paging.PagingData<Any>
            return@httpGetHelper
        }
        val currentTopic = owner.topicState.value
        // A reply for a topic other than the one now open is ignored, so a late response cannot
        // alter the displayed topic.
        if (currentTopic.tid != tid) {
            return@httpGetHelper
        }
        val flippedCurrent = currentTopic.copy(favorite = !currentTopic.favorite)
        repository.save(flippedCurrent)
        owner.topicState.value = flippedCurrent
        owner.topicsSource?.invalidate()
    }
}
