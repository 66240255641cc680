package net.ralvaren.room.dao;

import C1.q1_2;

import N2.g_2;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.ralvaren.room.model.Friend;

@Dao public interface FriendDao {
    @Update Object update(Friend friend, p2.c_2 continuation);

    @Delete Object delete(Friend friend, p2.c_2 continuation);

    /**
     * Newest rows come first by createdAt.
     */
    @Query("SELECT * FROM friend WHERE follow=:follow ORDER BY createdAt DESC") q1_2 pagingByFollow(int follow);

    /**
     * REPLACE strategy: an existing friend with the same key is overwritten.
     */
    @Insert(onConflict = 1) Object batchSave(List<Friend> list, p2.c_2 continuation);

    @Query("SELECT * FROM friend WHERE uid=:uid") g_2 findOne(int uid);
}
