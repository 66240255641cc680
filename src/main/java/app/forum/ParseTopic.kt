/*
 * Parses the response text as a single TopicsOne with Gson and publishes it through
 * topicDetailState.
 */
package app.forum

import com.google.gson.Gson
import net.ralvaren.room.model.TopicsOne

class ParseTopic(private val viewModel: ForumViewModel) : (suspend (String) -> Unit) {
    override suspend operator fun invoke(value: String) {
        val detail = Gson().fromJson(value, TopicsOne::class.java)
        viewModel.topicDetailState.value = detail!!
    }
}
