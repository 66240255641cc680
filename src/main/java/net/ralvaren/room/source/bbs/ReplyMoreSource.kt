/*
 * Loads pages of replies for one tid/rid pair from an HTTP endpoint for the Paging library, keyed
 * by zero-based page number. Each load first checks a caller-supplied shared map for a result no
 * older than ten seconds. Otherwise it fetches JSON, parses it with Gson into Reply objects and
 * stores the parsed list with its fetch time. An empty page ends forward paging, and request
 * failures become LoadResult.Error.
 */
package net.ralvaren.room.source.bbs

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.SocketTimeoutException
import net.ralvaren.room.model.Reply
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

class ReplyMoreSource(private val tid: Int, private val rid: Int,
                      private val context: Context, private val cache: MutableMap<String, Pair<List<Reply>, Long>>):
    PagingSource<Int, Reply>() {

    // 如果缓存10秒内 无需重新获取,直接使用
    private val cacheTimeLimit = 10000L

    /**
     * Picks the page nearest the anchor: a prevKey of 1 gives 2, and a first page with null
     * prevKey and nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Reply>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Reply> {
        // Start refresh at page 0 if undefined.
        val nextPageNumber = params.key ?: 0
        val per = params.loadSize
        // The key includes the page size, so tid 5, rid 3, page 2, loadSize 20 gives "5/3=2&p=20",
        // and a different load size misses the cache.
        val cacheKey = "${tid}/${rid}=${nextPageNumber}&p=${per}"
        val currentTime = System.currentTimeMillis()
        val cachedData = cache[cacheKey]
        // An entry stored at time t still hits at exactly t + 10000 ms.
        if (cachedData != null && currentTime - cachedData.second <= cacheTimeLimit) {
            // 如果缓存中有数据且时间未超过 10 秒，直接返回缓存数据
            return LoadResult.Page(
                data = cachedData.first,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                nextKey = if (cachedData.first.isEmpty()) null else nextPageNumber + 1
            )
        }
        return try {
            // 发起 GET 请求并获取响应
            val jsonArrayStr = OkHttpNetworkClient.get(
                "https://bbs.example/api/o/bbs/r?tid=${tid}&rid=${rid}&n=${nextPageNumber}&p=${per}", context = context) as String
            // An empty or numeral response gives an empty page that is not cached, and its null
            // nextKey stops appending.
            val response = if (jsonArrayStr.isEmpty() || KotlinTool.isNumeral(jsonArrayStr)) {
                emptyList<Reply>()
            } else {
                val listType = object : TypeToken<ArrayList<Reply>>() {}.type // 定义列表的类型
                val items: ArrayList<Reply> = try {
                    val gson = Gson()
                    // Strings under six characters and Gson failures both yield an empty list,
                    // which is then cached like any other result.
                    if (jsonArrayStr.length < 6) {
                        ArrayList()
                    } else {
                        gson.fromJson(jsonArrayStr, listType) // 解析 JSON 数据到列表
                    }
                } catch (e: Exception) {
                    ArrayList()
                }
                // 缓存结果
                cache[cacheKey] = Pair(items, currentTime)
                items
            }
            LoadResult.Page(
                data = response,
                prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                nextKey = if (response.isEmpty()) null else (nextPageNumber+1)
            )
        } catch (e: SocketTimeoutException) {
            LoadResult.Error(SocketTimeoutException("连接超时: ${e.localizedMessage}"))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
