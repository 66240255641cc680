package net.ralvaren.room.dao;

import N2.g_2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Upsert;

import java.util.List;

import net.ralvaren.room.model.Listing;

@Dao public interface ListingDao {
    @Insert(onConflict = 1) void save(Listing listing);

    @Upsert Object saveAll(List<Listing> list, p2.c_2 continuation);

    /**
     * Returns at most p rows, highest cycle first.
     */
    @Query("SELECT * FROM listing where item=:item ORDER BY cycle DESC LIMIT :p ") g_2 findListing(int item, int p);
}
