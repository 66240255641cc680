package net.ralvaren.room.dao;

import N2.g_2;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import net.ralvaren.room.model.UserInfo;

@Dao public interface UserInfoDao {
    @Update Object update(UserInfo userInfo, p2.c_2 continuation);

    @Delete Object delete(UserInfo userInfo, p2.c_2 continuation);

    @Query("SELECT * FROM user_info") g_2 findAll();

    @Query("SELECT * FROM user_info WHERE uid=:uid") g_2 findOne(int uid);

    @Insert(onConflict = 1) Object save(UserInfo userInfo, p2.c_2 continuation);

    /**
     * Other rows are not cleared. Only calling setInuseInvalid beforehand keeps a single row at
     * inuse=1.
     */
    @Query("UPDATE user_info SET inuse=1 WHERE uid=:uid") Object setInuseOneValid(int uid, p2.c_2 continuation);

    /**
     * If several rows have inuse=1, LIMIT 1 returns just one of them.
     */
    @Query("SELECT * FROM user_info WHERE inuse=1 LIMIT 1 ") g_2 findByInuse();

    @Query("UPDATE user_info SET inuse=0") Object setInuseInvalid(p2.c_2 continuation);
}
