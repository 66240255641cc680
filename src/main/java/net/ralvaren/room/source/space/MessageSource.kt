/*
 * Pages messages from a remote endpoint, using page numbers from 0 as keys and extra query text
 * from msgParam. Every load goes to the network; this class never reads or writes the cache map.
 * The response is turned into a map, and its "list" entry is decoded with Gson. When a positive
 * "count" is also present, load writes it onto the current user record through the shared view
 * model's repository, so fetching a page also changes stored user data.
 */
package net.ralvaren.room.source.space

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import net.ralvaren.room.model.Message
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient
import app.forum.MainViewModel

class MessageSource(
    private val msgParam: String,
    private val sharedViewModel: MainViewModel,
    private val cache: MutableMap<String, Pair<Any, Long>>
) : PagingSource<Int, Message>() {

    /**
     * The key is the page around the anchor: the closest page's prevKey + 1, or its nextKey - 1
     * when it has no prevKey. For example, prevKey 2 gives 3. The key is null when there is no
     * anchor yet.
     */
    override fun getRefreshKey(state: PagingState<Int, Message>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Message> {
        return try {
            val page = params.key ?: 0
            val pageSize = params.loadSize
            // msgParam is appended verbatim right after the page size, so any parameters it adds
            // need their own leading separator.
            val requestUrl =
                "https://api.service.example/api/o/s/mo?n=$page&p=$pageSize$msgParam"
            val response: String =
                OkHttpNetworkClient.get(
                    requestUrl,
                    context = sharedViewModel.appContext
                )
            if (response.isEmpty() || KotlinTool.isNumeral(response)) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = null
                )
            } else {
                val responseMap = KotlinTool.stringToMap(response)
                var dataList: List<Message> = emptyList()
                // If the map is null or has no "list", dataList stays empty; "count" is then
                // ignored, and a positive pageSize makes nextKey null.
                if (responseMap != null && responseMap.containsKey("list")) {
                    val dataString = responseMap["list"].toString()
                    dataList = try {
                        val gson = Gson()
                        val type = object : TypeToken<ArrayList<Message>>() {}.type
                        if (dataString.length < 6) {
                            ArrayList()
                        } else {
                            gson.fromJson<ArrayList<Message>>(dataString, type)
                        }
                    } catch (e: Exception) {
                        ArrayList<Message>()
                    }
                    // A "count" that is not an integer makes toInt throw, and the outer catch then
                    // turns the whole load into an error even though the list was already parsed.
                    if (responseMap.containsKey("count"))
                    {
                        // Store the unread message count on the current user
                        val msgCount = responseMap["count"].toString().toInt()
                        // A count of zero leaves the stored count as it was.
                        if (msgCount > 0) {
                            // first() suspends until the userInfo flow emits; a null user skips
                            // the update.
                            val userInfo = sharedViewModel.userInfo.first()
                            if (userInfo != null) {
                                userInfo.msgCount = msgCount
                                sharedViewModel.userRepository.update(userInfo)
                            }
                        }
                    }
                }
                LoadResult.Page(
                    data = dataList,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (dataList.size < pageSize) null else page + 1
                )
            }
        } catch (e: Exception) {
            // Failures in the request, in count parsing or in the repository update all end up
            // here.
            LoadResult.Error(e)
        }
    }
}
