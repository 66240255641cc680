package app.forum

import net.ralvaren.room.model.master.MTopics

// Adds one praise to the topic with the given tid and stores it
fun forum(tid: Int, owner: TopicsViewModel): suspend (MTopics) -> MTopics {
    // This runs for each topic in a paged list; topics with another tid are returned as they are
    // and are not saved.
    val transform: suspend (MTopics) -> MTopics = {
        if (it.tid == tid) {
            val newTopic = it.copy(praise = it.praise + 1)
            owner.topicsRepository.save(newTopic)
            newTopic
        } else {
            it
        }
    }
    return transform
}
