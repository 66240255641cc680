/*
 * Room DAO for not_out: lookups by item and s ordered by times, a delete of every row, and REPLACE
 * insert and upsert writes.
 */
package net.ralvaren.room.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Upsert;

import java.util.List;

import net.ralvaren.room.model.NotOut;

@Dao public interface NotOutDao {
    /**
     * Ordering by times DESC with LIMIT 1 gives the row with the greatest times for that item and
     * s.
     */
    @Query("SELECT * FROM not_out where item=:item and s=:s ORDER BY times DESC LIMIT 1 ") Flow<NotOut> findMaxOne(int item, int s);

    /**
     * There is no WHERE clause, so every row in not_out is removed.
     */
    @Query("DELETE FROM not_out") Object clearAll(kotlin.coroutines.Continuation continuation);

    @Insert(onConflict = 1) void save(NotOut notOut);

    @Upsert Object saveAll(List<NotOut> list, kotlin.coroutines.Continuation continuation);

    @Query("SELECT * FROM not_out where item=:item and s=:s ORDER BY times DESC") Object findS(int item, int s, kotlin.coroutines.Continuation<? super List<NotOut>> continuation);
}
