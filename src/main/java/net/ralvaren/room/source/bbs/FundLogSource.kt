package net.ralvaren.room.source.bbs

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import java.io.IOException
import java.net.SocketTimeoutException
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

/**
 * Pages the board fund's log: donations (type 0: name, amount) and payouts (type 1: name, jsname, amount), with createDate, for board fid, as ForumForbidSource pages the muted list: keys are page numbers
 * from 0, and the shared map keeps each page with its fetch time for 10 s.
 */
class FundLogSource(
    private val fid: Int,
    private val context: Context,
    private val cache: MutableMap<String, Pair<List<Map<String, String>>, Long>>
) : PagingSource<Int, Map<String, String>>() {
    private val cacheTimeLimit = 10 * 1000L//毫秒

    override fun getRefreshKey(state: PagingState<Int, Map<String, String>>): Int? = state.anchorPosition

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Map<String, String>> {
        val page: Int = params.key ?: 0
        val size = params.loadSize
        val cacheKey = "bbs/fund/log/$fid/$page/$size"

        val nowTime: Long = System.currentTimeMillis()
        val cachedData = cache[cacheKey]
        if (cachedData != null && nowTime - cachedData.second <= cacheTimeLimit) {// 优先使用缓存的数据
            return LoadResult.Page(cachedData.first, null, page + 1)
        }

        try {
            val uri = "https://t.forum-host.example/api/o/bbs/fund/log?fid=$fid&n=$page&p=$size"
            val text = OkHttpNetworkClient.get(uri, context = context)
            if (text.isNotEmpty() && !KotlinTool.isNumeral(text)) {//有数据
                // The TypeToken the first build inlined from KotlinTool.stringToListOf.
                val data: ArrayList<Map<String, String>> = try {
                    if (text.length < 6) ArrayList()
                    else Gson().fromJson(text, `FundLogSource$load$lambda$1$$inlined$stringToListOf$1`().type)
                } catch (e: Exception) {
                    ArrayList()
                }
                if (data.isEmpty() && page == 0) {
                    throw IOException("暂无基金记录")
                }
                cache[cacheKey] = Pair(data, nowTime)
                return LoadResult.Page(
                    data = data,
                    prevKey = if (page == 0) null else page - 1,
                    nextKey = if (data.isEmpty()) null else page + 1
                )
            } else {
                throw IOException("数据获取失败,请稍后再试")
            }
        } catch (e: SocketTimeoutException) {
            return LoadResult.Error(SocketTimeoutException("连接超时: ${e.localizedMessage}"))
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
