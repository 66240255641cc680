/*
 * Room DAO for the forum table: Flow queries by item or id, a blocking lookup by id, and suspend
 * update and bulk insert that take a Continuation.
 */
package net.ralvaren.room.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import net.ralvaren.room.model.Forum;

@Dao public interface ForumDao {
    @Update Object update(Forum forum, kotlin.coroutines.Continuation continuation);

    @Query("SELECT * FROM forum WHERE item=:item") Flow<List<Forum>> findItem(int item);

    @Query("SELECT * FROM forum WHERE id=:id") Flow<Forum> findOne(int id);

    /**
     * Unlike findOne, this is not a Flow and runs its query on the calling thread.
     */
    @Query("SELECT * FROM forum WHERE id=:id") Forum findOneID(int id);

    /**
     * onConflict 1 is Room's REPLACE strategy, so a row whose key already exists is overwritten.
     */
    @Insert(onConflict = 1) Object saveAll(List<Forum> list, kotlin.coroutines.Continuation continuation);
}
