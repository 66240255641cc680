package net.ralvaren.room.dao;

import C1.q1_2;

import N2.g_2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import net.ralvaren.room.model.Topics;

@Dao public interface TopicsDao {
    @Query("DELETE FROM topics") Object clearTopics(p2.c_2 continuation);

    /**
     * Matches the tid column even though the parameter is named id.
     */
    @Query("SELECT * FROM topics WHERE tid=:id") g_2 findOne(int id);

    @Insert(onConflict = 1) Object saveAll(List<Topics> list, p2.c_2 continuation);

    /**
     * Newest topics come first within the forum.
     */
    @Query("SELECT * FROM topics WHERE fid=:fid ORDER BY createTime DESC") q1_2 pagingByForum(int fid);
}
