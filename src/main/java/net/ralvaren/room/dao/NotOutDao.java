package net.ralvaren.room.dao;

import N2.g_2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Upsert;

import java.util.List;

import net.ralvaren.room.model.NotOut;

@Dao public interface NotOutDao {
    /**
     * Returns the single row with the highest times for this item and s.
     */
    @Query("SELECT * FROM not_out where item=:item and s=:s ORDER BY times DESC LIMIT 1 ") g_2 findMaxOne(int item, int s);

    /**
     * Deletes every row, regardless of item or s.
     */
    @Query("DELETE FROM not_out") Object clearAll(p2.c_2 continuation);

    @Insert(onConflict = 1) void save(NotOut notOut);

    @Upsert Object saveAll(List<NotOut> list, p2.c_2 continuation);

    @Query("SELECT * FROM not_out where item=:item and s=:s ORDER BY times DESC") Object findS(int item, int s, p2.c_2 continuation);
}
