/*
 * Loads pages of replies for one tid from an HTTP endpoint for the Paging library, keyed by
 * zero-based page number. A load reuses a result from the shared cache map when it is at most ten
 * seconds old. Otherwise it fetches JSON, parses it with Gson into Reply objects and caches the
 * list with its fetch time. An empty or numeral response becomes an error rather than an empty
 * page, and timeouts are rewrapped with a prefixed message.
 */
package net.ralvaren.room.source.bbs

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.SocketTimeoutException
import net.ralvaren.room.model.Reply
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

class ReplySource(private val tid: Int, private val context: Context,
                  private val cache: MutableMap<String, Pair<List<Reply>, Long>>):
    PagingSource<Int, Reply>() {

    // 如果缓存10秒内 无需重新获取,直接使用
    private val cacheTimeLimit = 10000L

    /**
     * Returns the anchor page's prevKey + 1, else its nextKey − 1, else null, so a refresh reloads
     * around the visible position.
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
        // Without rid, tid 5, page 0, loadSize 30 gives "5=0&p=30". These keys differ in shape
        // from the tid/rid keys in ReplyMoreSource, which contain a slash.
        val cacheKey = "${tid}=${nextPageNumber}&p=${per}"
        val currentTime = System.currentTimeMillis()
        val cachedData = cache[cacheKey]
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
                "https://bbs.example/api/o/bbs/r?tid=${tid}&n=${nextPageNumber}&p=${per}", context = context) as String
            if (!jsonArrayStr.isEmpty() && !KotlinTool.isNumeral(jsonArrayStr)) {
                val listType = object : TypeToken<ArrayList<Reply>>() {}.type // 定义列表的类型
                val items: ArrayList<Reply> = try {
                    val gson = Gson()
                    // Short strings and Gson failures become an empty list. That list is cached,
                    // and its null nextKey stops appending.
                    if (jsonArrayStr.length < 6) {
                        ArrayList()
                    } else gson.fromJson(jsonArrayStr, listType) // 解析 JSON 数据到列表
                } catch (e: Exception) {
                    ArrayList()
                }
                // 缓存结果
                cache[cacheKey] = Pair(items, currentTime)
                LoadResult.Page(
                    data = items,
                    prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                    nextKey = if (items.isEmpty()) null else (nextPageNumber+1)
                )
            } else {
                // Thrown inside the try, so the generic handler below returns it as
                // LoadResult.Error.
                throw IOException("数据获取失败,请稍后再试")
            }
        } catch (e: SocketTimeoutException) {
            // This is caught before the generic Exception handler, since a timeout is also an
            // Exception.
            LoadResult.Error(SocketTimeoutException("连接超时: ${e.localizedMessage}"))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
