/*
 * Pages the forbid list for one fid, where the response body is a bare JSON array of string maps.
 * A load reuses the cached page for fid, page and size if it is at most 10 seconds old; otherwise
 * it fetches, parses with Gson, caches and returns a Page. An empty first page is returned as an
 * Error instead, and every failure ends as LoadResult.Error.
 */
package net.ralvaren.room.source.bbs

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.SocketTimeoutException
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

class ForumForbidSource(
    private val fid: Int,
    private val context: Context,
    private val cache: MutableMap<String, Pair<List<Map<String, String>>, Long>>
) : PagingSource<Int, Map<String, String>>() {
    /**
     * The check below is inclusive, so an entry exactly 10000 ms old is still served.
     */
    private val cacheTimeLimit = 10 * 1000L//毫秒

    /**
     * Gives back the key of the page closest to the anchor, from whichever neighbour key that page
     * has.
     */
    override fun getRefreshKey(state: PagingState<Int, Map<String, String>>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Map<String, String>> {
        val page: Int = params.key ?: 0
        val size = params.loadSize
        val cacheKey = "$fid/$page/$size"

        val nowTime: Long = System.currentTimeMillis()
        val cachedData = cache[cacheKey]

        if (cachedData != null) {
            if (nowTime - cachedData.second <= cacheTimeLimit) {// 优先使用缓存的数据
                return LoadResult.Page(cachedData.first, if (page == 0) null else page - 1, if (cachedData.first.isEmpty()) null else page + 1)
            }
        }

        // The timeout catch comes before the generic catch so timeouts keep their own type and
        // prefixed message.
        try {
            val uri = "https://t.forum-host.example/api/o/bbs/forbid/l?fid=$fid&n=$page&p=$size"
            val text = OkHttpNetworkClient.get(uri, context = context)
            // A numeric body is not passed on as its own message; it falls through to the generic
            // failure below.
            if (text.isNotEmpty() && text.length > 0 && !KotlinTool.isNumeral(text)) {//有数据
                //获取成功
                val gson = Gson()
                val type = object : TypeToken<ArrayList<Map<String, String>>>() {}.type
                val topicsData: ArrayList<Map<String, String>> = try {
                    // Bodies under 6 characters or that fail to parse become an empty list.
                    if (text.length < 6)
                        ArrayList()
                    else
                        gson.fromJson(text, type)
                } catch (e: Exception) {
                    // 处理异常
                    ArrayList()
                }

                // Only page 0 treats emptiness as an error, and that result is never cached; an
                // empty later page is cached and ends paging through a null nextKey.
                if (topicsData.isEmpty() && page == 0) {
                    throw IOException("暂无版务公开")
                }
                cache[cacheKey] = Pair(topicsData, nowTime)
                return LoadResult.Page(
                    data = topicsData,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (topicsData.isEmpty()) null else page + 1
                )
            } else {
                throw IOException("数据获取失败,请稍后再试")
            }

        } catch (e: java.net.SocketTimeoutException) {
            // 处理超时异常
            return LoadResult.Error(SocketTimeoutException("连接超时: ${e.localizedMessage}"))
        } catch (e: Exception) {
            // 处理其他异常
            return LoadResult.Error(e)
        }
    }
}
