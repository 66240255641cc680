/*
 * Fetches one page of MTopics for a topic id through httpGetHelper and merges it into replyState.
 * Page 0 replaces the list and later pages append to it. Empty or unparsable responses leave the
 * list unchanged, except that page 0 clears it.
 */
package app.forum

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import util.ChatNavigation
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.tool.OkHttpNetworkClient

suspend fun fetchTopicPage(topicId: Int, pageIndex: Int, viewModel: TopicsViewModel) {
    val baseUrl = "https://api.forum.example/api/o/m/c?tid="
    val pageParam = "&page="
    val url = ChatNavigation.buildPageUrl(
        paramId = topicId,
        paramIndex = pageIndex,
        baseUrl = baseUrl,
        pageParam = pageParam
    )
    // The loading indicator is dismissed before parsing, so it closes even when the response turns
    // out to be empty or malformed.
    OkHttpNetworkClient.httpGetHelper(url, "0", viewModel.sharedViewModel, onSuccess = { data ->
        val replyListState = viewModel.replyState
        val sharedViewModel = viewModel.sharedViewModel

        // 更新UI状态
        sharedViewModel.updateState(DismissLoading)

        // 解析数据
        val newData = try {
            val gson = Gson()
            val listType = object : TypeToken<List<MTopics>>() {}.type
            // Bodies shorter than six characters skip Gson entirely; a two-character "[]" takes
            // this branch and becomes an empty list.
            if (data.length < 6) {
                emptyList<MTopics>()
            } else {
                gson.fromJson<List<MTopics>>(data, listType)
            }
        } catch (e: Exception) {
            // Any Gson exception is swallowed and handled exactly like an empty page.
            emptyList<MTopics>()
        }

        if (newData.isEmpty()) {
            // The toast is shown only when page 1 is empty. Only an empty page 0 clears the whole list.
            if (pageIndex == 1) {
                ChatNavigation.showToast(
                    "VIP用户才能查看最多50期内容,请开通后查看",
                    sharedViewModel
                )
            }
            // 更新replyList为空列表
            if (pageIndex == 0) replyListState.value = ArrayList<MTopics>()
            // Returning here means an empty non-zero page keeps the pages already shown.
            return@httpGetHelper
        }
        if (pageIndex == 0) {
            // 更新replyList数据
            replyListState.value = newData
        } else {
            // 追加数据
            val items = ArrayList(replyListState.value)
            // The current list is copied and the extended copy is assigned, rather than mutated in
            // place, so the state holder receives a new list value.
            items.addAll(newData)
            replyListState.value = items
        }
    })
}
