/*
 * Loads the forum list for one forum id. A GET goes through httpGetHelper, and its callback turns
 * the JSON body into a list of maps and publishes it in forumsState.
 */
package app.forum

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun forumListCoroutine(forumId: Int, viewModel: ForumViewModel) {
    val urlBack="https://api.forum.example/api/o/bbs/ml?fid=$forumId&item=0"

    val sharedViewModel = viewModel.sharedViewModel
    OkHttpNetworkClient.httpGetHelper(urlBack, "0", sharedViewModel) { rawJson ->
        val listData = try {
            val type = object : TypeToken<ArrayList<Map<String, Any>>>() {}.type
            // 过短的响应按空列表处理
            if (rawJson.length < 6) {
                ArrayList<Map<String, Any>>()
            } else {
                Gson().fromJson(rawJson, type) as ArrayList<Map<String, Any>>
            }
        } catch (e: Exception) {
            ArrayList<Map<String, Any>>()
        }
        // An empty result, whether from a short body or a parse failure, leaves forumsState as it
        // was.
        if (listData.isNotEmpty()) {
            viewModel.forumsState.value = listData
        }
    }
}
