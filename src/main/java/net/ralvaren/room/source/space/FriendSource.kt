/*
 * Pages Friend records for one uid and follow value from a remote endpoint, using page numbers
 * from 0 as keys. load serves a page from the shared cache map while it is younger than
 * cacheTimeLimit. Otherwise it fetches the response, turns it into a map with
 * KotlinTool.stringToMap, decodes the "maps" entry with Gson and caches the resulting list. The
 * refresh key is simply the page that load recorded last.
 */
package net.ralvaren.room.source.space

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import net.ralvaren.room.model.Friend
import net.ralvaren.tool.KotlinTool
import net.ralvaren.tool.OkHttpNetworkClient

class FriendSource(
    private val uid: Int,
    private val follow: Int,
    private val context: Context,
    private val cache: MutableMap<String, Pair<Any, Long>>
) : PagingSource<Int, Friend>() {
    /**
     * Set at the start of each load, before the cache check or the request, so even a failed load
     * moves the refresh point.
     */
    private var lastLoadedPage: Int = 0
    private val cacheTimeLimit: Long = 10000

    override fun getRefreshKey(state: PagingState<Int, Friend>): Int? {
        return lastLoadedPage
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Friend> {
        val page = params.key ?: 0
        lastLoadedPage = page
        val pageSize = params.loadSize
        // Follow 1, uid 42, page 0 and size 20 give "Friend1|42|0|20"; the prefix keeps these
        // entries apart from other users of the shared map, and the unchecked cast below relies on
        // that.
        val cacheKey = "Friend${follow}|${uid}|${page}|${pageSize}"
        val now = System.currentTimeMillis()
        val cacheResult = cache[cacheKey]
        // A cached page is served while it is younger than cacheTimeLimit milliseconds
        if (cacheResult != null && now - cacheResult.second <= cacheTimeLimit) {
            @Suppress("UNCHECKED_CAST")
            val cachedList = cacheResult.first as List<Friend>
            // prevKey is null only on page 0; nextKey is null once fewer than pageSize items come
            // back.
            return LoadResult.Page(cachedList, if (page == 0) null else page - 1, if (cachedList.size < pageSize) null else page + 1)
        }
        return try {
            val requestUrl = "https://api.service.example/api/o/s/u/f?s=$follow&u=$uid&n=$page&p=$pageSize"
            val response: String =
                OkHttpNetworkClient.get(requestUrl, context = context)
            if (response.isEmpty() || KotlinTool.isNumeral(response)) {
                LoadResult.Page(emptyList(), if (page == 0) null else page - 1, null)
            } else {
                val responseMap = KotlinTool.stringToMap(response)
                // A response that yields no map, an empty map or no "maps" key ends paging with an
                // empty page that is not cached.
                if (responseMap.isNullOrEmpty() || !responseMap.containsKey("maps"))
                    LoadResult.Page(emptyList(), if (page == 0) null else page - 1, null)
                else {
                    // Gson parses the entry's toString() text, so the result depends on how
                    // stringToMap represents the nested value.
                    val dataString = responseMap["maps"].toString()
                    // A parse failure or text under 6 characters becomes an empty list, which is
                    // cached and ends paging.
                    val dataList = try {
                        val gson = Gson()
                        val type = object : TypeToken<ArrayList<Friend>>() {}.type
                        if (dataString.length < 6) {
                            ArrayList()
                        } else {
                            gson.fromJson<ArrayList<Friend>>(dataString, type)
                        }
                    } catch (e: Exception) {
                        ArrayList<Friend>()
                    }
                    cache[cacheKey] = Pair(dataList, now)
                    LoadResult.Page(
                        data = dataList,
                        prevKey = if (page == 0) null else page - 1,
                        nextKey = if (dataList.size < pageSize) null else page + 1
                    )
                }
            }
        } catch (e: Exception) {
            // Exceptions from the request or from stringToMap become an error state instead of a
            // page.
            LoadResult.Error(e)
        }
    }
}
