/*
 * Loads topics filtered by cid and m for the Paging library, using the same ten-second shared
 * cache, Gson parsing and repository saving as the favorite source. When isNew is true it never
 * reads the cache, but it still writes each fetched page to the cache. The refresh key is the last
 * page this instance loaded, not one derived from the anchor.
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

class MTopicsSource(
    private val cid: Int,
    private val m: Int,
    private val context: Context,
    private val cache: MutableMap<String, Pair<List<MTopics>, Long>>,
    private val mTopicsRepository: MTopicsRepository,
    private val isNew: Boolean
) : PagingSource<Int, MTopics>() {

    // 缓存时间限制（10秒）
    private val cacheTimeLimit = 10_000L

    // 保存最后加载的页码，用于刷新
    private var lastLoadedPage: Int = 0

    /**
     * After pages 0, 1 and 2 are loaded, a refresh restarts at page 2, and earlier pages are
     * reached again through prevKey.
     */
    override fun getRefreshKey(state: PagingState<Int, MTopics>): Int? {
        return lastLoadedPage
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MTopics> {
        return try {
            val page = params.key ?: 0
            // 更新最后加载的页码
            lastLoadedPage = page
            val pageSize = params.loadSize
            // For example, cid 3, m 1, page 2 and size 20 give "3&1&n=2&p=20".
            val targetKey = "${cid}&$m&n=$page&p=$pageSize"
            // 检查缓存是否有效
            val currentTime = System.currentTimeMillis()
            val cachedData = cache[targetKey]
            // isNew only skips reading the cache, so a later source with isNew false can reuse
            // this page within ten seconds.
            if (!isNew && cachedData != null && (currentTime - cachedData.second) <= cacheTimeLimit) {
                // 缓存有效，直接返回数据
                val data = cachedData.first
                return LoadResult.Page(
                    data = data,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (data.isEmpty()) null else page + 1
                )
            }
            // 缓存无效或已过期，进行网络请求
            val url = "https://service.example/api/o/m/l?cid=${cid}&m=$m&n=$page&p=$pageSize"
            val jsonString = OkHttpNetworkClient.get(url, context = context)
            if (jsonString.isNotEmpty() && jsonString.isNotEmpty()) {
                val data = if (KotlinTool.isNumeral(jsonString)) {
                    // Unlike the favorite source, the numeric body itself becomes the error
                    // message.
                    throw IOException(jsonString)
                } else {
                    val gsonData: ArrayList<MTopics> = try {
                        val gson = Gson()
                        val beansListType = object : TypeToken<ArrayList<MTopics>>() {}.type
                        // Short or unparsable bodies become an empty list, which ends paging.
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
                    // Only non-empty pages reach the repository.
                    mTopicsRepository.saveAll(data)
                }
                LoadResult.Page(
                    data = data,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (data.isEmpty()) null else page + 1
                )
            } else {
                // An empty body becomes an IOException, which the general catch turns into an
                // error result.
                throw IOException("数据获取失败,请稍后再试")
            }
        } catch (e: SocketTimeoutException) {
            // This clause is placed before the general catch so that timeouts get the prefixed
            // message.
            LoadResult.Error(SocketTimeoutException("连接超时: ${e.localizedMessage}"))
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
