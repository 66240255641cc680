/*
 * Room DAO for friend rows: suspend update, delete and bulk insert, a PagingSource filtered by
 * follow, and a Flow that watches one friend by uid.
 */
package net.ralvaren.room.dao;

import androidx.paging.PagingSource;

import kotlinx.coroutines.flow.Flow;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.ralvaren.room.model.Friend;

@Dao public interface FriendDao {
    @Update Object update(Friend friend, kotlin.coroutines.Continuation continuation);

    @Delete Object delete(Friend friend, kotlin.coroutines.Continuation continuation);

    /**
     * Pages come newest first by createdAt, and Room invalidates the PagingSource when the friend
     * table changes.
     */
    @Query("SELECT * FROM friend WHERE follow=:follow ORDER BY createdAt DESC") PagingSource<Integer, Friend> pagingByFollow(int follow);

    /**
     * onConflict 1 is REPLACE, so saving a friend that already exists overwrites the stored row.
     */
    @Insert(onConflict = 1) Object batchSave(List<Friend> list, kotlin.coroutines.Continuation continuation);

    @Query("SELECT * FROM friend WHERE uid=:uid") Flow<Friend> findOne(int uid);
}
