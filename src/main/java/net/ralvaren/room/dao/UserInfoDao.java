/*
 * Room DAO for user_info, whose inuse column marks the active user. To leave exactly one active
 * row, call setInuseInvalid to clear every row, then setInuseOneValid for the chosen uid. With the
 * calls reversed, no row stays active. Without the clearing call, several rows can hold inuse=1.
 */
package net.ralvaren.room.dao;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import net.ralvaren.room.model.UserInfo;

@Dao public interface UserInfoDao {
    @Update Object update(UserInfo userInfo, kotlin.coroutines.Continuation continuation);

    @Delete Object delete(UserInfo userInfo, kotlin.coroutines.Continuation continuation);

    @Query("SELECT * FROM user_info") Flow<List<UserInfo>> findAll();

    @Query("SELECT * FROM user_info WHERE uid=:uid") Flow<UserInfo> findOne(int uid);

    /**
     * onConflict 1 is REPLACE, so saving an existing uid overwrites that row.
     */
    @Insert(onConflict = 1) Object save(UserInfo userInfo, kotlin.coroutines.Continuation continuation);

    @Query("UPDATE user_info SET inuse=1 WHERE uid=:uid") Object setInuseOneValid(int uid, kotlin.coroutines.Continuation continuation);

    /**
     * There is no ORDER BY, so if several rows have inuse=1, which one is returned is not defined.
     */
    @Query("SELECT * FROM user_info WHERE inuse=1 LIMIT 1 ") Flow<UserInfo> findByInuse();

    @Query("UPDATE user_info SET inuse=0") Object setInuseInvalid(kotlin.coroutines.Continuation continuation);
}
