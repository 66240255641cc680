/*
 * Pages pay-log entries for one payLogStatus from a remote endpoint into the Paging library, using
 * page numbers from 0 as keys. Each load first looks in the shared cache map for a recent copy of
 * the same page. If there is none, it fetches the page, parses it with Gson and stores the list
 * back in the cache. getRefreshKey works only because load records the page it was last asked for.
 */
package net.ralvaren.room.source.master

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.ralvaren.room.model.PayLog
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

class PayLogSource(
    private val context: Context,
    private val payLogStatus: Int,
    private val cache: MutableMap<String, Pair<Any, Long>>
) : PagingSource<Int, PayLog>() {
    /**
     * Every load call overwrites this, so a refresh restarts at the page most recently requested,
     * not necessarily the one on screen.
     */
    private var lastLoadedPage: Int = 0
    private val cacheTimeLimit: Long = 10000

    override fun getRefreshKey(state: PagingState<Int, PayLog>): Int? {
        return lastLoadedPage
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PayLog> {
        val page = params.key ?: 0
        lastLoadedPage = page
        val pageSize = params.loadSize
        // Page 2 with status 1 and size 20 gives "PayLog2&1=20"; because the size is part of the
        // key, a different loadSize never reuses another size's entry.
        val cacheKey = "PayLog${page}&${payLogStatus}=${pageSize}"
        val now = System.currentTimeMillis()
        val cacheResult = cache[cacheKey]
        // A cached page is served while it is younger than cacheTimeLimit milliseconds
        if (cacheResult != null && now - cacheResult.second <= cacheTimeLimit) {
            @Suppress("UNCHECKED_CAST")
            val cachedList = cacheResult.first as List<PayLog>
            // A short list marks the end: with pageSize 20, 15 cached items give nextKey null,
            // while exactly 20 give page + 1.
            return LoadResult.Page(
                data = cachedList,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (cachedList.size < pageSize) null else page + 1
            )
        }
        return try {
            val requestUrl =
                "https://api.service.example/api/o/b/pl?s=$payLogStatus&n=$page&p=$pageSize"
            val response: String =
                OkHttpNetworkClient.get(requestUrl, context = context)
            // Responses that are empty or accepted by isNumeral end paging with an empty page and
            // are not cached, so the next load tries the network again.
            if (response.isEmpty() || KotlinTool.isNumeral(response)) {
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = null
                )
            } else {
                // A Gson failure or a response under 6 characters becomes an empty list instead of
                // an error, and that empty list is cached for the full time limit like real data.
                val dataList = try {
                    val gson = Gson()
                    val type = object : TypeToken<ArrayList<PayLog>>() {}.type
                    if (response.length < 6) {
                        ArrayList()
                    } else {
                        gson.fromJson<ArrayList<PayLog>>(response, type)
                    }
                } catch (e: Exception) {
                    ArrayList<PayLog>()
                }
                cache[cacheKey] = Pair(dataList, now)
                LoadResult.Page(
                    data = dataList,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (dataList.size < pageSize) null else page + 1
                )
            }
        } catch (e: Exception) {
            // Only exceptions from the request or the response checks get here, and they surface
            // as an error state.
            LoadResult.Error(e)
        }
    }
}
