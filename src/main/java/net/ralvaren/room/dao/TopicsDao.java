/*
 * Room DAO for topics: delete every row, a REPLACE bulk insert, a Flow of one topic, and a
 * PagingSource of a forum's topics newest first.
 */
package net.ralvaren.room.dao;

import androidx.paging.PagingSource;

import kotlinx.coroutines.flow.Flow;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import net.ralvaren.room.model.Topics;

@Dao public interface TopicsDao {
    @Query("DELETE FROM topics") Object clearTopics(kotlin.coroutines.Continuation continuation);

    /**
     * The parameter is named id but is bound to the tid column.
     */
    @Query("SELECT * FROM topics WHERE tid=:id") Flow<Topics> findOne(int id);

    @Insert(onConflict = 1) Object saveAll(List<Topics> list, kotlin.coroutines.Continuation continuation);

    /**
     * Pages are ordered by createTime descending and filtered on fid.
     */
    @Query("SELECT * FROM topics WHERE fid=:fid ORDER BY createTime DESC") PagingSource<Integer, Topics> pagingByForum(int fid);
}
