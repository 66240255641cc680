/*
 * Builds paged friend lists in two ways: getFriendPaging wraps a FriendSource in a Pager and
 * exposes its Flow, while pagingByFollow returns a PagingSource straight from FriendDao.
 */
package net.ralvaren.room.repository.space

import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow
import net.ralvaren.room.dao.FriendDao
import net.ralvaren.room.model.Friend
import net.ralvaren.room.source.space.FriendSource

class FriendPagingRepository(
    private val dao: FriendDao,
    private val context: Context,
) {
    suspend fun findOne(uId: Int) = dao.findOne(uId)

    fun getFriendPaging(
        uId: Int,
        type: Int,
        pageSize: Int,
        cacheFriend: MutableMap<String, Pair<Any, Long>>
    ): Flow<PagingData<Friend>> {
        // A factory is needed because Pager asks for a new FriendSource after each invalidation;
        // every instance shares the same cacheFriend map.
        val pagingSourceFactory = { FriendSource(uId, type, context, cacheFriend) }
        // The initial load equals pageSize, so the first page is not enlarged, and the null
        // initial key leaves the start to FriendSource.
        return Pager(
            config = PagingConfig(pageSize = pageSize, enablePlaceholders = false, initialLoadSize = pageSize),
            initialKey = null,
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    fun pagingByFollow(type: Int): PagingSource<Int, Friend> = dao.pagingByFollow(type)

    suspend fun update(friend: Friend) {
        dao.update(friend)
    }
}
