/*
 * Loads a user's favorite topics for one item, one zero-based page at a time, for the Paging
 * library. It first looks in the shared cache map and returns the stored list if it is no older
 * than ten seconds; otherwise it fetches the page over HTTP and parses it with Gson. The fetched
 * list is written back to the map with its fetch time, and non-empty lists are also saved through
 * the repository. Every failure is returned as LoadResult.Error instead of being thrown.
 */
package net.ralvaren.room.source.master

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.SocketTimeoutException
import net.ralvaren.room.model.master.MTopics
import net.ralvaren.room.repository.master.MTopicsRepository
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

class MTopicsFavoriteSource(
    private val item: Int,
    private val context: Context,
    private val cache: MutableMap<String, Pair<List<MTopics>, Long>>,
    private val mTopicsRepository: MTopicsRepository
) : PagingSource<Int, MTopics>() {

    // 缓存时间限制（10秒）
    private val cacheTimeLimit = 10_000L

    /**
     * Takes the page closest to the anchor and works out its key from a neighbour: prevKey 2 gives
     * 3, and a first page with prevKey null and nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, MTopics>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MTopics> {
        return try {
            val page = params.key ?: 0
            val pageSize = params.loadSize
            // The load size is part of the key, so a page loaded at a different size is cached
            // separately, e.g. item 7, page 0, size 20 gives "7n=0&p=20".
            val targetKey = "${item}n=${page}&p=$pageSize"

            // 检查缓存是否有效
            val currentTime = System.currentTimeMillis()
            val cachedData = cache[targetKey]
            // The check is inclusive, so an entry exactly 10000 ms old still counts; stale entries
            // are not removed, only replaced by the next fetch.
            if (cachedData != null && (currentTime - cachedData.second) <= cacheTimeLimit) {
                // 缓存有效，直接返回数据
                val data = cachedData.first
                // Page 0 has no previous key, and an empty list sets nextKey to null, which ends
                // paging.
                return LoadResult.Page(
                    data = data,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (data.isEmpty()) null else page + 1
                )
            }
            val url = "https://service.example/api/o/m/favorite/l?item=$item&n=$page&p=$pageSize"
            val jsonString = OkHttpNetworkClient.get(url, context = context)
            if (jsonString.isNotEmpty() && jsonString.length > 0) {
                // A body that KotlinTool.isNumeral accepts counts as a failure; the IOException is
                // caught below and becomes an error result.
                val data = if (KotlinTool.isNumeral(jsonString)) {
                    throw IOException("数据获取失败,请稍后再试")
                } else {
                    val gsonData: ArrayList<MTopics> = try {
                        val gson = Gson()
                        val beansListType = object : TypeToken<ArrayList<MTopics>>() {}.type
                        // A body shorter than six characters, or any parse failure, yields an
                        // empty list, so paging ends quietly instead of reporting an error.
                        if (jsonString.length < 6) {
                            arrayListOf()
                        } else {
                            gson.fromJson(jsonString, beansListType)
                        }
                    } catch (_: Exception) {
                        arrayListOf()
                    }
                    gsonData
                }
                // 更新缓存
                cache[targetKey] = Pair(data, currentTime)
                // 保存话题
                if (data.isNotEmpty()) {
                    // Empty pages are still cached, so a repeat request within ten seconds skips
                    // the network.
                    mTopicsRepository.saveAll(data)
                }
                LoadResult.Page(
                    data = data,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (data.isEmpty()) null else page + 1
                )
            } else {
                throw IOException("数据获取失败,请稍后再试")
            }
        } catch (e: SocketTimeoutException) {
            // This clause must stay before the general one, because the first matching catch wins;
            // it wraps the timeout with a prefixed message.
            LoadResult.Error(SocketTimeoutException("连接超时: ${e.localizedMessage}"))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
