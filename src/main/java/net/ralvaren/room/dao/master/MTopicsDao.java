/*
 * Room data-access interface for the mTopics table. The two inserts are suspend-style, and both
 * replace any row whose key already exists. The two queries return Flows that emit again whenever
 * the table changes.
 */
package net.ralvaren.room.dao.master;

import kotlinx.coroutines.flow.Flow;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import net.ralvaren.room.model.master.MTopics;

import kotlin.coroutines.Continuation;

@Dao
public interface MTopicsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object save(MTopics model, Continuation continuation);

    /**
     * Each element of the list follows the same REPLACE rule, so duplicate keys within the list
     * leave only the last one stored.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object saveAll(List<MTopics> model, Continuation continuation);

    @Query("SELECT * FROM mTopics ")
    Flow<List<MTopics>> findAll();

    /**
     * Matches on the tid column, not on a column named id.
     */
    @Query("SELECT * FROM mTopics WHERE tid=:id")
    Flow<MTopics> findOne(int id);
}
