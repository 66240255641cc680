/*
 * Fetches statistic results for the current mainPage and subPage values and publishes the parsed
 * list to newState.
 */
package app.forum

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import net.ralvaren.room.model.master.StatisticResult
import net.ralvaren.tool.OkHttpNetworkClient
import net.ralvaren.tool.StatisticResultDeserializer

class StatisticRequest(private val viewModel: TopicsViewModel) {
    suspend operator fun invoke() {
        val s =
            "https://api.example/api/o/m/statistic/r?cid=" + viewModel.mainPage.intValue + "&u=" + viewModel.subPage.intValue
        val b = viewModel.sharedViewModel
        OkHttpNetworkClient.httpGetHelper(s, "master/s_r", b) { payload: String ->
            val builder = GsonBuilder()
            builder.registerTypeAdapter(
                StatisticResult::class.java,
                StatisticResultDeserializer()
            )
            val gson = builder.create()
            val type = object : TypeToken<ArrayList<StatisticResult?>?>() {}.type as Type
            val list =
                gson.fromJson<Any?>(payload, type) as ArrayList<StatisticResult>
            // The list replaces newState's value as a whole; nothing is merged with earlier
            // results.
            viewModel.newState.value = list
        }
    }
}
