/*
 * Reads and writes NotOut rows in the not_out table through Room on SQLite connections. The
 * constructor builds two write adapters once and keeps them: an INSERT OR REPLACE adapter used by
 * runSave for single saves, and an upsert adapter used by runSaveAll for lists. Each public method
 * chooses how its work runs: suspending or blocking, as a read-only call or a write transaction,
 * or as a Flow that re-queries when not_out changes. clearAll calls its companion function
 * directly; the others hand their arguments to dispatch objects. The companion readers filter by
 * item and s, order by times with the largest first, and close every statement in a finally block.
 */
package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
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
import net.ralvaren.room.model.NotOut

class NotOutDao_Impl(
  db: RoomDatabase,
) : NotOutDao {
  /**
   * Shared by every method; each call gets its connection through this database.
   */
  private val `db`: RoomDatabase

  /**
   * Used by runSave, one entity per call.
   */
  private val insertAdapterOfNotOut: EntityInsertAdapter<NotOut>

  /**
   * Used by runSaveAll; on a conflict it keeps the existing row and rewrites its columns in place,
   * rather than deleting it.
   */
  private val upsertAdapterOfNotOut: EntityUpsertAdapter<NotOut>

  init {
    this.`db` = db
    this.insertAdapterOfNotOut = object : EntityInsertAdapter<NotOut>() {
      // With OR REPLACE, SQLite deletes any row that clashes on a unique key and writes the new
      // one, so a duplicate key never makes save fail.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `not_out` (`code`,`total`,`item`,`s`,`times`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: NotOut) {
        statement.bindText(1, entity.code)
        // Every Int is widened to Long for SQLite's integer binding, and bind positions 1 to 5
        // must follow the column list in the query.
        statement.bindLong(2, entity.total.toLong())
        statement.bindLong(3, entity.item.toLong())
        statement.bindLong(4, entity.s.toLong())
        statement.bindLong(5, entity.times.toLong())
      }
    }
    // Plain insert first; a conflicting row is updated by its code and item instead
    this.upsertAdapterOfNotOut = EntityUpsertAdapter<NotOut>(object : EntityInsertAdapter<NotOut>() {
      public override fun createQuery(): String =
          "INSERT INTO `not_out` (`code`,`total`,`item`,`s`,`times`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: NotOut) {
        statement.bindText(1, entity.code)
        statement.bindLong(2, entity.total.toLong())
        statement.bindLong(3, entity.item.toLong())
        statement.bindLong(4, entity.s.toLong())
        statement.bindLong(5, entity.times.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<NotOut>() {
      // Positions 6 and 7 pick the row to update and come from the same entity, so code and item
      // are rewritten with their own values and only total, s and times actually change.
      public override fun createQuery(): String =
          "UPDATE `not_out` SET `code` = ?,`total` = ?,`item` = ?,`s` = ?,`times` = ? WHERE `code` = ? AND `item` = ?"

      public override fun bind(statement: SQLiteStatement, entity: NotOut) {
        statement.bindText(1, entity.code)
        statement.bindLong(2, entity.total.toLong())
        statement.bindLong(3, entity.item.toLong())
        statement.bindLong(4, entity.s.toLong())
        statement.bindLong(5, entity.times.toLong())
        statement.bindText(6, entity.code)
        statement.bindLong(7, entity.item.toLong())
      }
    })
  }

  /**
   * Runs as a write inside a transaction, and the DELETE has no WHERE, so every not_out row is
   * removed.
   */
  override suspend fun clearAll() {
    val database = this.`db`
    performSuspending(database, false, true) { _connection -> runClearAll(_connection) }
  }

  /**
   * createFlow watches not_out and runs its block again after each write to that table, so
   * collectors get a fresh result after every change.
   */
  override fun findMaxOne(itemId: Int, s: Int): Flow<NotOut> {
    val tableNames = arrayOf("not_out")
    return createFlow(`db`, false, tableNames, IntPairCallable(itemId, s, 3) as (SQLiteConnection) -> NotOut)
  }

  /**
   * Read-only and outside a transaction, because it only selects.
   */
  override suspend fun findS(itemId: Int, s: Int): List<NotOut> {
    val database = this.`db`
    return performSuspending(database, true, false, IntPairCallable(itemId, s, 2) as (SQLiteConnection) -> List<NotOut>)
  }

  /**
   * Blocks the calling thread until the write ends, unlike the suspending methods here.
   */
  override fun save(notOut: NotOut) {
    val database = this.`db`
    performBlocking(database, false, true, DispatchLambda(this, 14, notOut) as (SQLiteConnection) -> Unit)
  }

  /**
   * The whole list is written in one transaction, so an exception part way through rolls back
   * every row of the call.
   */
  override suspend fun saveAll(list: List<NotOut>) {
    val database = this.`db`
    performSuspending(database, false, true, DispatchLambda(this, 15, list) as (SQLiteConnection) -> Unit)
  }

  public companion object {
    /**
     * Empty because every NotOut field maps directly to an INTEGER or TEXT column.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    private fun runClearAll(_connection: SQLiteConnection): Unit {
      val _sql: String = "DELETE FROM not_out"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // DELETE yields no result rows, so one step() runs it to completion, and the finally
        // closes the statement even if it throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    // The bodies DispatchLambda kinds 14 and 15 run on the connection.
    public fun runSave(dao: NotOutDao_Impl, notOut: net.ralvaren.room.model.NotOut, _connection: SQLiteConnection): Unit {
      // Saving a NotOut whose key is already stored replaces that row instead of failing.
      dao.insertAdapterOfNotOut.insert(_connection, notOut)
    }

    public fun runSaveAll(dao: NotOutDao_Impl, list: List<net.ralvaren.room.model.NotOut>,
        _connection: SQLiteConnection): Unit {
      // The adapter handles the list element by element, so an empty list writes nothing.
      dao.upsertAdapterOfNotOut.upsert(_connection, list)
    }

    @JvmStatic
    public fun runFindMaxOne(itemId: Int, s: Int, _connection: SQLiteConnection): net.ralvaren.room.model.NotOut {
      // ORDER BY times DESC LIMIT 1 keeps the row with the largest times. For rows with times 3, 7
      // and 5 under the same item and s, it returns the one with 7; on a tie, the row returned is
      // unspecified.
      var _sql: String = "SELECT * FROM not_out where item=? and s=? ORDER BY times DESC LIMIT 1 "
      var _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments are bound by position: 1 is item and 2 is s, matching the placeholders from
        // left to right.
        _stmt.bindLong(_argIndex, itemId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, s.toLong())
        // Columns are looked up by name before stepping, so a missing column throws before any row
        // is read.
        var _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        var _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        var _columnIndexOfItem: Int = getColumnIndexOrThrow(_stmt, "item")
        var _columnIndexOfS: Int = getColumnIndexOrThrow(_stmt, "s")
        var _columnIndexOfTimes: Int = getColumnIndexOrThrow(_stmt, "times")
        val _result: net.ralvaren.room.model.NotOut
        // With no matching row there is nothing to return for the non-null type, so error() throws
        // IllegalStateException.
        if (_stmt.step()) {
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpTotal: Int
          // Values come back as Long and are narrowed with toInt(), which keeps only the low 32
          // bits, so 4294967297 becomes 1.
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal).toInt()
          val _tmpItem: Int
          _tmpItem = _stmt.getLong(_columnIndexOfItem).toInt()
          val _tmpS: Int
          _tmpS = _stmt.getLong(_columnIndexOfS).toInt()
          val _tmpTimes: Int
          _tmpTimes = _stmt.getLong(_columnIndexOfTimes).toInt()
          _result = net.ralvaren.room.model.NotOut(code = _tmpCode, total = _tmpTotal, item = _tmpItem,
              s = _tmpS, times = _tmpTimes)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <net.ralvaren.room.model.NotOut>.")
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runFindS(itemId: Int, s: Int, _connection: SQLiteConnection): List<net.ralvaren.room.model.NotOut> {
      // Uses the same filter as runFindMaxOne without the limit, so every matching row comes back,
      // largest times first. No match gives an empty list rather than an error.
      var _sql: String = "SELECT * FROM not_out where item=? and s=? ORDER BY times DESC"
      var _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemId.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, s.toLong())
        var _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        var _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        var _columnIndexOfItem: Int = getColumnIndexOrThrow(_stmt, "item")
        var _columnIndexOfS: Int = getColumnIndexOrThrow(_stmt, "s")
        var _columnIndexOfTimes: Int = getColumnIndexOrThrow(_stmt, "times")
        val _result: MutableList<net.ralvaren.room.model.NotOut> = mutableListOf<net.ralvaren.room.model.NotOut>()
        // step() returns false after the last row, which ends the loop.
        while (_stmt.step()) {
          val _item: net.ralvaren.room.model.NotOut
          val _tmpCode: String
          _tmpCode = _stmt.getText(_columnIndexOfCode)
          val _tmpTotal: Int
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal).toInt()
          val _tmpItem: Int
          _tmpItem = _stmt.getLong(_columnIndexOfItem).toInt()
          val _tmpS: Int
          _tmpS = _stmt.getLong(_columnIndexOfS).toInt()
          val _tmpTimes: Int
          _tmpTimes = _stmt.getLong(_columnIndexOfTimes).toInt()
          _item = net.ralvaren.room.model.NotOut(code = _tmpCode, total = _tmpTotal, item = _tmpItem, s =
              _tmpS, times = _tmpTimes)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
