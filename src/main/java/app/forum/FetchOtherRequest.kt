/*
 * Fetches the other list for the current tab and filter. It builds the query from the shared
 * tabIndex and filterIndex and issues a GET. The whole reply body is parsed as a JSON list of maps
 * into hotState after loading is dismissed. Unlike the help fetch, the body is not checked for a
 * status field.
 */
package app.forum

import com.google.gson.Gson
import net.ralvaren.tool.OkHttpNetworkClient
import util.ChatNavigation.Companion.buildQuery

/** 获取其他列表 */
suspend fun FetchOtherRequest(topicsViewModel: TopicsViewModel) {
    val newQuery = buildQuery(
        topicsViewModel.sharedViewModel.tabIndex.value,
        topicsViewModel.sharedViewModel.filterIndex.value,
        "https://service.example/api/o/m/other/l?item=", "&u="
    )

    val callback: suspend (String) -> Unit = { data->
        // strings shorter than 6 chars hold no list; parse failures also give an empty list
        val mapList: ArrayList<Map<String, Any>> = try {
            val gson = Gson()
            val type = MapListTypeTokenCopy().type
            if (data.length < 6) {
                ArrayList()
            } else {
                gson.fromJson(data, type)
            }
        } catch (e: Exception) {
            ArrayList()
        }

        topicsViewModel.sharedViewModel.updateState(DismissLoading)
        topicsViewModel.hotState.value = mapList
    }
    OkHttpNetworkClient.httpGetHelper(newQuery, "master/other", topicsViewModel.sharedViewModel, callback)
}
