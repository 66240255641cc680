/*
 * Reads topic f from the local repository and puts it in topicState when it is fresh, otherwise
 * starts fetchTopic to load it again.
 */
package app.forum

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.ZoneOffset

import net.ralvaren.room.model.master.MTopics

class TopicLoader(private val f: Int, private val e: TopicsViewModel) {
    suspend fun run() {
        val topic: MTopics? = N2.M.m(e.topicsRepository.findOne(f))
        // Cached topics older than one hour are fetched again
        if (topic == null || LocalDateTime.ofEpochSecond(topic.localUpdateDate.toLong(), 0, ZoneOffset.UTC).plusHours(1).isBefore(LocalDateTime.now())) {
            // Launched as its own job, so run returns without waiting for the request.
            e.viewModelScope.launch { fetchTopic(f, e) }
        } else {
            e.topicState.value = topic
        }
    }
}
