/*
 * Supplies pages of friends to Paging through Room's LimitOffsetPagingSource. The base class wraps
 * the given query to fetch one page at a time and calls convertRows. convertRows runs
 * runConvertRows through a dispatch object on a read-only connection and turns every returned row
 * into a Friend. The table names passed in let the base class invalidate this source when those
 * tables change, so the pager starts a fresh source.
 */
package net.ralvaren.room.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import net.ralvaren.room.model.Friend

@Suppress("UNCHECKED_CAST")
public class FriendPagingSource(
    query: RoomRawQuery,
    private val friendDaoImpl: FriendDao_Impl,
    database: RoomDatabase,
    tables: Array<String>,
) : LimitOffsetPagingSource<Friend>(query, database, *tables) {
    public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<Friend> =
        performSuspending(friendDaoImpl.__db, true, false, RawQueryCallable(limitOffsetQuery, 0) as (SQLiteConnection) -> List<Friend>)

    public companion object {
        /**
         * The rows of one page; RawQueryCallable kind 0 runs it on the connection.
         */
        @JvmStatic
        public fun runConvertRows(limitOffsetQuery: RoomRawQuery, _connection: SQLiteConnection): List<Friend> {
            val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
            // Binding has to happen before the first step, so it runs right after prepare; it
            // applies whatever values the query's binding function carries.
            limitOffsetQuery.getBindingFunction().invoke(_stmt)
            try {
                val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfFace: Int = getColumnIndexOrThrow(_stmt, "face")
                val _columnIndexOfFollow: Int = getColumnIndexOrThrow(_stmt, "follow")
                val _columnIndexOfFans: Int = getColumnIndexOrThrow(_stmt, "fans")
                val _columnIndexOfVip: Int = getColumnIndexOrThrow(_stmt, "vip")
                val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
                val _result: MutableList<Friend> = mutableListOf()
                // Collects every row of the page; a page past the end of the data yields an empty
                // list.
                while (_stmt.step()) {
                    val _tmpUid: Int = _stmt.getLong(_columnIndexOfUid).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpFace: String = _stmt.getText(_columnIndexOfFace)
                    val _tmpFollow: Int = _stmt.getLong(_columnIndexOfFollow).toInt()
                    val _tmpFans: Int = _stmt.getLong(_columnIndexOfFans).toInt()
                    val _tmpVip: Int = _stmt.getLong(_columnIndexOfVip).toInt()
                    val _tmpSex: Int = _stmt.getLong(_columnIndexOfSex).toInt()
                    val _tmpCreatedAt: Long = _stmt.getLong(_columnIndexOfCreatedAt)
                    _result.add(Friend(_tmpUid, _tmpName, _tmpFace, _tmpFollow, _tmpFans, _tmpVip, _tmpSex, _tmpCreatedAt))
                }
                return _result
            } finally {
                // Closed on every path, including a failed column lookup.
                _stmt.close()
            }
        }
    }
}
