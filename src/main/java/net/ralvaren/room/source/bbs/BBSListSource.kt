/*
 * Pages topic lists from the bbs list endpoint for Android Paging, using zero-based page numbers
 * as keys. Each load first looks in a caller-owned cache keyed by item, keyword, s, page and load
 * size, and reuses a page stored less than 150 seconds ago unless isUpdate is set. Otherwise it
 * fetches the body, checks its status field, parses the topics array with Gson, caches it with the
 * fetch time and returns a Page. Failures come back as LoadResult.Error rather than being thrown.
 */
package net.ralvaren.room.source.bbs

import android.content.Context
import android.net.Uri
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.SocketTimeoutException
import net.ralvaren.room.model.Topics
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

/**
 * The cache map is supplied by the caller, so pages written here can be read by later sources that
 * get the same map.
 */
class BBSListSource(
    private val item: Int,
    private val keyword: String,
    private val s: String,
    private val isUpdate: Boolean,
    private val context: Context,
    private val cache: MutableMap<String, Pair<List<Topics>, Long>>
) : PagingSource<Int, Topics>() {
    /**
     * An entry exactly 150000 ms old or older is fetched again.
     */
    private val cacheTimeLimit = 150*1000L//毫秒

    /**
     * Recovers the key of the page nearest the anchor: a page with prevKey 2 gives 3, and the
     * first page (prevKey null, nextKey 1) gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Topics>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Topics> {
        val page: Int = params.key ?: 0
        val size = params.loadSize
        // Size is part of the key, so the same page loaded with a different loadSize misses the
        // cache.
        val cacheKey = "$item&c=$keyword&s=$s&n=${page}&p=${size}"

        val nowTime: Long = System.currentTimeMillis()
        val cachedData = cache[cacheKey]

        // isUpdate only skips the read; a successful fetch still overwrites the entry.
        if (!isUpdate && cachedData != null) {
            // 优先使用缓存的数据
            val timeDiff = nowTime - cachedData.second
            if (timeDiff < cacheTimeLimit) {
                return LoadResult.Page(cachedData.first, if (page == 0) null else page - 1, if (cachedData.first.isEmpty()) null else page + 1)
            }
        }

        // The timeout catch must stay ahead of the generic one, because SocketTimeoutException is
        // also an Exception; it rewraps the error with a prefixed message.
        try {
            val uri = "https://t.forum-host.example/api/o/bbs/l?item=$item&c=${Uri.encode(keyword)}&s=$s&n=${page}&p=${size}"
            val text = OkHttpNetworkClient.get(uri, context = context)
            if (text.isNotEmpty() && text.length > 0) {//有数据
                // A purely numeric body is treated as an error code and becomes the error message.
                if (KotlinTool.isNumeral(text)) {//错误
                    throw IOException("$text")
                } else {
                    val json: Map<String, Any?> = KotlinTool.stringToMap(text) ?: mapOf()
                    // A non-numeric status makes toInt throw, which the generic catch turns into
                    // an Error.
                    if (json.isEmpty() || !json.containsKey("status")) {
                        throw IOException("数据获取失败,请稍后再试")
                    } else if (json["status"].toString().toInt() == 3) {
                        // Status 3 is returned directly with its own message instead of going
                        // through the catch blocks.
                        return LoadResult.Error(Exception("你不是版主,没有版块访问权限"))
                    } else if (json["status"].toString().toInt() != 1) {
                        throw IOException("数据获取失败,请稍后再试")
                    } else {//获取成功
                        val topicsData: List<Topics> = if (json.containsKey("topics")) {
                            val str = json["topics"].toString()
                            val gson = Gson()
                            val type = object : TypeToken<ArrayList<Topics>>() {}.type
                            val parsed: List<Topics> = try {
                                // Strings under 6 characters, such as "[]", count as no topics,
                                // and Gson failures also give an empty list; both are cached like
                                // real data.
                                if (str.length < 6)
                                    ArrayList<Topics>()
                                else
                                    gson.fromJson(str, type)
                            } catch (e: Exception) {
                                // 处理异常
                                ArrayList<Topics>()
                            }
                            cache[cacheKey] = Pair(parsed, nowTime)
                            parsed
                        } else {
                            // 没有 topics 字段时返回空页,不写入缓存
                            emptyList()
                        }

                        val itemCount = topicsData.size

                        return LoadResult.Page(
                            data = topicsData,
                            prevKey = if (page == 0) null else page - 1,
                            nextKey = if (itemCount == 0) null else page + 1
                        )
                    }
                }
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
