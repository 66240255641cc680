package net.ralvaren.room.source.bbs

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import java.io.IOException
import java.net.SocketTimeoutException
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Pages the board's moderation log (版务公开): {content, time}, for board fid, as ForumForbidSource pages the muted list: keys are page numbers
 * from 0, and the shared map keeps each page with its fetch time for 10 s.
 */
class ForumLogSource(
    private val fid: Int,
    private val context: Context,
    private val cache: MutableMap<String, Pair<List<Map<String, String>>, Long>>
) : PagingSource<Int, Map<String, @JvmSuppressWildcards String>>() {
    // (No wildcard in the supertype's signature, so that javac sees load as one method when the
    // first commit's continuation calls it.)
    private val cacheTimeLimit = 10 * 1000L//毫秒

    override fun getRefreshKey(state: PagingState<Int, Map<String, String>>): Int? = state.anchorPosition?.let { anchor ->
        state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
    }

    /**
     * Runs as the first build's state machine for load: the first commit's continuation
     * [`ForumLogSource$load$1`] keeps page (I$0), size (I$1), fetch time (J$0) and cache key (L$0) across
     * the one suspension, the request, and its invokeSuspend re-enters load with null params.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Map<String, String>> =
        suspendCoroutineUninterceptedOrReturn { continuation -> loadStep(params, continuation) }

    @Suppress("UNCHECKED_CAST")
    private fun loadStep(params: LoadParams<Int>?, completion: Continuation<*>): Any? {
        val state = if (completion is `ForumLogSource$load$1` && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            `ForumLogSource$load$1`(this, completion)
        }
        val page: Int
        val size: Int
        val cacheKey: String
        val nowTime: Long
        val answer: Any?
        if (state.label == 0) {
            page = params!!.key ?: 0
            size = params.loadSize
            cacheKey = "bbs/log/l/$fid/$page/$size"

            nowTime = System.currentTimeMillis()
            val cachedData = cache[cacheKey]
            if (cachedData != null && nowTime - cachedData.second <= cacheTimeLimit) {// 优先使用缓存的数据
                return LoadResult.Page(
                    cachedData.first,
                    if (page == 0) null else page - 1,
                    if (cachedData.first.isEmpty()) null else page + 1
                )
            }
            val uri = "https://t.forum-host.example/api/o/bbs/log/l?fid=$fid&n=$page&p=$size"
            state.`I$0` = page
            state.`I$1` = size
            state.`J$0` = nowTime
            state.`L$0` = cacheKey
            state.label = 1
            // The request's outcome comes back as a Result, here or in state.result on resumption.
            val request: suspend () -> Result<String> = { runCatching { OkHttpNetworkClient.get(uri, context = context) } }
            answer = request.startCoroutineUninterceptedOrReturn(state)
            if (answer === COROUTINE_SUSPENDED) return answer
        } else {
            page = state.`I$0`
            size = state.`I$1`
            nowTime = state.`J$0`
            cacheKey = state.`L$0` as String
            answer = state.result
        }

        return logPage(answer as Result<String>, page, cacheKey, nowTime, cache,
            `ForumLogSource$load$lambda$1$$inlined$stringToListOf$1`().type, "暂无版务公开")
    }
}

/**
 * The page that a log request's answer makes (ForumLogSource and FundLogSource alike): the rows
 * read with type (an empty first page says emptyMessage), kept in cache under cacheKey with their
 * fetch time; a failed or empty answer is the error to show.
 */
internal fun logPage(
    answer: Result<String>, page: Int, cacheKey: String, nowTime: Long,
    cache: MutableMap<String, Pair<List<Map<String, String>>, Long>>, type: java.lang.reflect.Type, emptyMessage: String
): PagingSource.LoadResult<Int, Map<String, String>> {
    try {
        val text = answer.getOrThrow()
        if (text.isNotEmpty() && !KotlinTool.isNumeral(text)) {//有数据
            // The TypeToken the first build inlined from KotlinTool.stringToListOf.
            val data: ArrayList<Map<String, String>> = try {
                if (text.length < 6) ArrayList()
                else Gson().fromJson(text, type)
            } catch (e: Exception) {
                ArrayList()
            }
            if (data.isEmpty() && page == 0) {
                throw IOException(emptyMessage)
            }
            cache[cacheKey] = Pair(data, nowTime)
            return PagingSource.LoadResult.Page(
                data = data,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (data.isEmpty()) null else page + 1
            )
        } else {
            throw IOException("数据获取失败,请稍后再试")
        }
    } catch (e: SocketTimeoutException) {
        return PagingSource.LoadResult.Error(SocketTimeoutException("连接超时: ${e.localizedMessage}"))
    } catch (e: Exception) {
        return PagingSource.LoadResult.Error(e)
    }
}
