/*
 * Parses a JSON array of MTopics from the response, saves it through topicsRepository, then
 * publishes it in favState. Bodies under six characters, or any that fail to parse, become an
 * empty list, which is still saved and published.
 */
package app.forum

import net.ralvaren.room.model.master.MTopics

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StatisticSaver(private val owner: TopicsViewModel) : suspend (String) -> Unit {

    override suspend operator fun invoke(str: String) {
        val ts =
            try {
                val gson = Gson()
                val type = object : TypeToken<ArrayList<MTopics>>() {}.type
                if (str.length < 6) {
                    ArrayList<MTopics>()
                } else {
                    gson.fromJson<ArrayList<MTopics>>(str, type)
                }
            } catch (e: Exception) {
                ArrayList<MTopics>()
            }
        owner.topicsRepository.saveAll(ts)
        owner.favState.value = ts
    }
}
