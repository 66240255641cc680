package app.forum

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow

class HelpListFetcher(private val e: MasterViewModel) {
    suspend fun run(d: String) {
        // A parse failure also yields an empty list instead of throwing.
        val topics: ArrayList<Any> = try {
            val gson = Gson()
            // The rows are string maps (HelpListTypeToken), as ListItemContent 0 reads them.
            val type = HelpListTypeToken().type
            // Responses shorter than 6 characters are treated as an empty list
            if (d.length < 6) {
                ArrayList()
            } else {
                gson.fromJson(d, type)
            }
        } catch (ex: Exception) {
            ArrayList()
        }
        // The state returns to idle before the topics are published, whether parsing succeeded or
        // not.
        e.sharedViewModel.updateState(IdleState)
        (e.topicsState as MutableStateFlow<ArrayList<*>>).value = topics
    }
}
