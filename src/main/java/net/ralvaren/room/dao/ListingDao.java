/*
 * Room DAO for listing rows: a blocking REPLACE insert, a suspend upsert of a list, and a Flow of
 * an item's most recent cycles.
 */
package net.ralvaren.room.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Upsert;

import java.util.List;

import net.ralvaren.room.model.Listing;

@Dao public interface ListingDao {
    @Insert(onConflict = 1) void save(Listing listing);

    @Upsert Object saveAll(List<Listing> list, kotlin.coroutines.Continuation continuation);

    /**
     * LIMIT binds p, so p=5 yields at most five rows, highest cycle first.
     */
    @Query("SELECT * FROM listing where item=:item ORDER BY cycle DESC LIMIT :p ") Flow<List<Listing>> findListing(int item, int p);
}
