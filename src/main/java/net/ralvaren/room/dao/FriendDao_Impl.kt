/*
 * Implements FriendDao on a Room database. Each write (batch save, delete, update) runs in one
 * write transaction through performSuspending, which hands a dispatch object to a companion
 * function that drives one of the three adapters on the connection. Reads go two ways. findOne
 * builds a Flow that reruns a single-row lookup whenever the friend table changes. pagingByFollow
 * hands a bound raw query to FriendPagingSource, which reads pages back through this class's __db.
 * The adapters are created once per DAO instance and reused for every call.
 */
package net.ralvaren.room.dao

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dispatch.DispatchLambda
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.ralvaren.room.model.Friend

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FriendDao_Impl(internal val __db: RoomDatabase) : FriendDao {
    private val __insertAdapterOfFriend: EntityInsertAdapter<Friend> = FriendInsertAdapter()
    private val __deleteAdapterOfFriend: EntityDeleteOrUpdateAdapter<Friend> = FriendDeleteAdapter()
    private val __updateAdapterOfFriend: EntityDeleteOrUpdateAdapter<Friend> = FriendUpdateAdapter()

    /**
     * An empty list inserts nothing. If one row fails, the whole transaction rolls back, so a
     * failed batch leaves no partial rows.
     */
    // DispatchLambda kind 10 runs runBatchSave below on the connection.
    override suspend fun batchSave(friend: List<Friend>): Unit = performSuspending(__db, false, true,
        DispatchLambda(this, 10, friend) as (SQLiteConnection) -> Unit)

    /**
     * Deletion matches on uid alone. runDeleteFriend drops the row count that handle reports, so
     * deleting a friend that has no stored row completes without error.
     */
    override suspend fun delete(friend: Friend): Unit = performSuspending(__db, false, true,
        FriendDaoCallable(this, friend, 0) as (SQLiteConnection) -> Unit)

    // FriendDaoCallable kind 1 runs runUpdateFriend below, as kind 0 runs runDeleteFriend.
    override suspend fun update(friend: Friend): Unit = performSuspending(__db, false, true,
        FriendDaoCallable(this, friend, 1) as (SQLiteConnection) -> Unit)

    override fun findOne(uid: Int): Flow<Friend?> {
        val _sql: String = "SELECT * FROM friend WHERE uid=?"
        // The first false keeps the query outside a transaction. The Flow queries again and emits
        // again whenever a write through this database invalidates the friend table. SQLite table
        // names ignore case, so this friend and the adapters' `Friend` are the same table.
        return createFlow(__db, false, arrayOf("friend")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, uid.toLong())
                // Columns are found by name, so the order of the SELECT * columns does not matter,
                // and a missing column throws instead of reading the wrong field.
                val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfFace: Int = getColumnIndexOrThrow(_stmt, "face")
                val _columnIndexOfFollow: Int = getColumnIndexOrThrow(_stmt, "follow")
                val _columnIndexOfFans: Int = getColumnIndexOrThrow(_stmt, "fans")
                val _columnIndexOfVip: Int = getColumnIndexOrThrow(_stmt, "vip")
                val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _result: Friend?
                if (_stmt.step()) {
                    // toInt keeps the low 32 bits of the stored integer, so a stored 4294967297
                    // comes back as 1.
                    val _tmpUid: Int = _stmt.getLong(_columnIndexOfUid).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpFace: String = _stmt.getText(_columnIndexOfFace)
                    val _tmpFollow: Int = _stmt.getLong(_columnIndexOfFollow).toInt()
                    val _tmpFans: Int = _stmt.getLong(_columnIndexOfFans).toInt()
                    val _tmpVip: Int = _stmt.getLong(_columnIndexOfVip).toInt()
                    val _tmpSex: Int = _stmt.getLong(_columnIndexOfSex).toInt()
                    val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                    _result = Friend(_tmpUid, _tmpName, _tmpFace, _tmpFollow, _tmpFans, _tmpVip, _tmpSex, _tmpCreatedAt)
                } else {
                    // When no row has this uid, the Flow emits null rather than throwing.
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a read
                // throws.
                _stmt.close()
            }
        }
    }

    override fun pagingByFollow(follow: Int): PagingSource<Int, Friend> {
        // Rows with the given follow come newest first, by createdAt descending. The binding
        // lambda is stored here, not run; it binds follow when a page query is prepared, as
        // runConvertRows does.
        val _rawQuery: RoomRawQuery = RoomRawQuery("SELECT * FROM friend WHERE follow=? ORDER BY createdAt DESC") { _stmt ->
            _stmt.bindLong(1, follow.toLong())
        }
        // The friend table name lets the paging source invalidate itself after writes to that
        // table, so pagers reload.
        return FriendPagingSource(_rawQuery, this, __db, arrayOf("friend"))
    }

    public companion object {
        /**
         * Empty because every Friend column maps straight to Int, Long or String.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        // The body DispatchLambda kind 10 runs on the connection.
        public fun runBatchSave(dao: FriendDao_Impl, friend: List<Friend>, _connection: SQLiteConnection): Unit {
            // The insert adapter prepares its INSERT OR REPLACE once, then binds and steps it for
            // each element, all inside the caller's transaction.
            dao.__insertAdapterOfFriend.insert(_connection, friend)
        }

        @JvmStatic
        public fun runDeleteFriend(dao: FriendDao_Impl, friend: Friend, _connection: SQLiteConnection): Any {
            dao.__deleteAdapterOfFriend.handle(_connection, friend)
            return Unit
        }

        @JvmStatic
        public fun runUpdateFriend(dao: FriendDao_Impl, friend: Friend, _connection: SQLiteConnection): Any {
            // Rewrites every column of the row whose uid matches. If no row matches, nothing
            // changes and no error is raised, because the count from handle is dropped.
            dao.__updateAdapterOfFriend.handle(_connection, friend)
            return Unit
        }
    }
}
