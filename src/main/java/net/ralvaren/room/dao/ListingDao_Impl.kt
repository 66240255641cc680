/*
 * Implements ListingDao on a Room database with two write paths and one read. save blocks the
 * caller and writes one listing through an INSERT OR REPLACE adapter. saveAll suspends and writes
 * a list through an upsert adapter that inserts first and falls back to an update on a key
 * conflict. Both writes run in a write transaction via a dispatch object that calls the matching
 * companion function. findListing returns a Flow whose query, queryListings, reruns whenever the
 * listing table changes.
 */
package net.ralvaren.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dispatch.DispatchLambda
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.ralvaren.room.model.Listing

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ListingDao_Impl(private val __db: RoomDatabase) : ListingDao {
    /**
     * Used only by save, through runSaveListing.
     */
    private val __insertAdapterOfListing: EntityInsertAdapter<Listing> = ListingInsertAdapter()
    /**
     * The upsert pairs a plain INSERT with an UPDATE keyed on id. Room tries the insert first and,
     * on a unique-key conflict, runs the update for that listing instead, so the existing row is
     * changed in place rather than deleted and re-added.
     */
    private val __upsertAdapterOfListing: EntityUpsertAdapter<Listing> =
        EntityUpsertAdapter<Listing>(ListingUpsertInsertAdapter(), ListingUpsertUpdateAdapter())

    /**
     * performBlocking holds the calling thread until the write transaction ends, unlike saveAll,
     * which suspends.
     */
    override fun save(listing: Listing) {
        // DispatchLambda kind 12 runs runSaveListing below on the connection.
        performBlocking(__db, false, true, DispatchLambda(this, 12, listing) as (SQLiteConnection) -> Unit)
    }

    /**
     * The whole list shares one transaction, so a non-constraint failure rolls back every row. An
     * empty list writes nothing.
     */
    // DispatchLambda kind 11 runs runSaveAll below on the connection.
    override suspend fun saveAll(listings: List<Listing>): Unit = performSuspending(__db, false, true,
        DispatchLambda(this, 11, listings) as (SQLiteConnection) -> Unit)

    override fun findListing(item: Int, size: Int): Flow<List<Listing>> {
        // The query re-runs whenever the listing table is invalidated. IntPairCallable kind 0 runs
        // queryListings below.
        return createFlow(__db, false, arrayOf("listing"), IntPairCallable(item, size, 0) as (SQLiteConnection) -> List<Listing>)
    }

    public companion object {
        /**
         * Empty because every Listing column maps straight to Int or String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        // The bodies DispatchLambda kinds 11 and 12 run on the connection.
        public fun runSaveAll(dao: ListingDao_Impl, listings: List<Listing>, _connection: SQLiteConnection): Unit {
            // Each element is upserted in turn inside the caller's transaction; an empty list does
            // nothing.
            dao.__upsertAdapterOfListing.upsert(_connection, listings)
        }

        public fun runSaveListing(dao: ListingDao_Impl, listing: Listing, _connection: SQLiteConnection): Unit {
            // Because of OR REPLACE, a listing that conflicts on a unique key replaces the stored
            // row instead of failing.
            dao.__insertAdapterOfListing.insert(_connection, listing)
        }

        @JvmStatic
        public fun queryListings(_connection: SQLiteConnection, item: Int, size: Int): List<Listing> {
            // Returns at most size rows for the given item, highest cycle first. For item 3 and
            // size 5, rows with cycles 9, 8, 7, 6 and 5 come back in that order and lower cycles
            // are left out. SQLite treats a negative LIMIT as no limit, and a size of 0 gives an
            // empty list.
            val _sql: String = "SELECT * FROM listing where item=? ORDER BY cycle DESC LIMIT ? "
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, item.toLong())
                _stmt.bindLong(2, size.toLong())
                // Columns are looked up by name, so the column order of SELECT * does not matter,
                // and a renamed column throws here.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCycle: Int = getColumnIndexOrThrow(_stmt, "cycle")
                val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
                val _columnIndexOfDetails: Int = getColumnIndexOrThrow(_stmt, "details")
                val _columnIndexOfImg: Int = getColumnIndexOrThrow(_stmt, "img")
                val _columnIndexOfImgOther: Int = getColumnIndexOrThrow(_stmt, "imgOther")
                // code_other, details_other and details_all are the SQL names that the adapters
                // bind from codeOther, detailsOther and detailsAll.
                val _columnIndexOfCodeOther: Int = getColumnIndexOrThrow(_stmt, "code_other")
                val _columnIndexOfDetailsOther: Int = getColumnIndexOrThrow(_stmt, "details_other")
                val _columnIndexOfDetailsAll: Int = getColumnIndexOrThrow(_stmt, "details_all")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfItem: Int = getColumnIndexOrThrow(_stmt, "item")
                val _result: MutableList<Listing> = mutableListOf()
                // Every matching row becomes one Listing; no match gives an empty list, which the
                // Flow still emits.
                while (_stmt.step()) {
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpCycle: Int = _stmt.getLong(_columnIndexOfCycle).toInt()
                    val _tmpCode: String = _stmt.getText(_columnIndexOfCode)
                    val _tmpDetails: String = _stmt.getText(_columnIndexOfDetails)
                    val _tmpImg: String = _stmt.getText(_columnIndexOfImg)
                    val _tmpImgOther: String = _stmt.getText(_columnIndexOfImgOther)
                    val _tmpCodeOther: String = _stmt.getText(_columnIndexOfCodeOther)
                    val _tmpDetailsOther: String = _stmt.getText(_columnIndexOfDetailsOther)
                    val _tmpDetailsAll: String = _stmt.getText(_columnIndexOfDetailsAll)
                    val _tmpDate: String = _stmt.getText(_columnIndexOfDate)
                    val _tmpItem: Int = _stmt.getLong(_columnIndexOfItem).toInt()
                    _result.add(Listing(_tmpId, _tmpCycle, _tmpCode, _tmpDetails, _tmpImg, _tmpImgOther, _tmpCodeOther, _tmpDetailsOther, _tmpDetailsAll, _tmpDate, _tmpItem))
                }
                return _result
            } finally {
                // Closed on every path, including a failed column lookup or read.
                _stmt.close()
            }
        }
    }
}
