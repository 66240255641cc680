/*
 * Implements ForumDao against the forum table: writes go through an insert and an update adapter
 * made once in init, and reads run SELECTs that map each row field by field into a Forum. saveAll
 * and update suspend and run in a write transaction, handing DispatchLambda a kind code that
 * reaches a body in the companion. findItem and findOne return Flows that re-run their query
 * whenever the forum table changes, while findOneID blocks the caller and reads once. Every query
 * closes its statement in a finally block, so a mapping error does not leave it open.
 */
package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.dispatch.DispatchLambda
import kotlin.reflect.KClass
import net.ralvaren.room.model.Forum
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
internal class ForumDao_Impl(
  __db: RoomDatabase,
) : ForumDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfForum: EntityInsertAdapter<Forum>

  private val __updateAdapterOfForum: EntityDeleteOrUpdateAdapter<Forum>
  /**
   * Neither adapter keeps any fields, so the single instances made here serve every write call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfForum = ForumInsertAdapter()
    this.__updateAdapterOfForum = ForumUpdateAdapter()
  }

  /**
   * Runs in a write transaction, so one failing row rolls back the whole list. An empty list
   * writes nothing.
   */
  // DispatchLambda kind 9 runs insertAllForums below on the connection.
  public override suspend fun saveAll(forumList: List<Forum>): Unit = performSuspending(__db,
      false, true, DispatchLambda(this, 9, forumList) as (SQLiteConnection) -> Unit)

  /**
   * The row is matched by id. If no row has that id, nothing changes and no error is raised.
   */
  // DispatchLambda kind 8 runs updateForum below on the connection.
  public override suspend fun update(forum: Forum): Unit = performSuspending(__db, false, true,
      DispatchLambda(this, 8, forum) as (SQLiteConnection) -> Unit)

  /**
   * Matches on the item column, so many rows can come back, unlike the id lookups below. There is
   * no ORDER BY, so row order is whatever SQLite yields, and an item with no rows emits an empty
   * list, not null.
   */
  public override fun findItem(itemID: Int): Flow<List<Forum>> {
    val _sql: String = "SELECT * FROM forum WHERE item=?"
    // false runs the query outside a transaction; the table array tells Room which changes
    // re-trigger it, so a saveAll or update on forum makes the flow emit a fresh list.
    return createFlow(__db, false, arrayOf("forum")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
      // SQLite parameters are 1-based, so the single ? binds at index 1.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, itemID.toLong())
      // Column indexes are looked up by name once per query, not per row; a missing column throws
      // before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
      val _columnIndexOfFigure: Int = getColumnIndexOrThrow(_stmt, "figure")
      val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
      val _columnIndexOfFund: Int = getColumnIndexOrThrow(_stmt, "fund")
      val _columnIndexOfFundAdmin: Int = getColumnIndexOrThrow(_stmt, "fundAdmin")
      val _columnIndexOfFundAdminName: Int = getColumnIndexOrThrow(_stmt, "fundAdminName")
      val _columnIndexOfItem: Int = getColumnIndexOrThrow(_stmt, "item")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _result: MutableList<Forum> = mutableListOf()
      while (_stmt.step()) {
        val _item: Forum
        val _tmpId: Int
        // Integer columns come back as Long and are narrowed with toInt, so a stored value beyond
        // Int range wraps, e.g. 2147483648 becomes -2147483648.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAlias: String
        _tmpAlias = _stmt.getText(_columnIndexOfAlias)
        val _tmpFigure: Int
        _tmpFigure = _stmt.getLong(_columnIndexOfFigure).toInt()
        val _tmpPoint: Float
        // point is read as a double and narrowed to Float, keeping about seven significant digits,
        // while fund stays a full Double.
        _tmpPoint = _stmt.getDouble(_columnIndexOfPoint).toFloat()
        val _tmpFund: Double
        _tmpFund = _stmt.getDouble(_columnIndexOfFund)
        val _tmpFundAdmin: Int
        _tmpFundAdmin = _stmt.getLong(_columnIndexOfFundAdmin).toInt()
        val _tmpFundAdminName: String
        _tmpFundAdminName = _stmt.getText(_columnIndexOfFundAdminName)
        val _tmpItem: Int
        _tmpItem = _stmt.getLong(_columnIndexOfItem).toInt()
        val _tmpDate: String
        _tmpDate = _stmt.getText(_columnIndexOfDate)
        // Arguments are positional and must follow Forum's constructor order, from id through
        // date.
        _item =
            Forum(_tmpId,_tmpName,_tmpAlias,_tmpFigure,_tmpPoint,_tmpFund,_tmpFundAdmin,_tmpFundAdminName,_tmpItem,_tmpDate)
        _result.add(_item)
      }
      _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike findOne, this reads once and blocks the caller; true and false ask for a read-only
   * connection outside a transaction. Room's main-thread check applies and the builder in
   * AppDatabase does not lift it, so calling this on the main thread throws.
   */
  public override fun findOneID(id: Int): Forum? {
    val _sql: String = "SELECT * FROM forum WHERE id=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
      val _columnIndexOfFigure: Int = getColumnIndexOrThrow(_stmt, "figure")
      val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
      val _columnIndexOfFund: Int = getColumnIndexOrThrow(_stmt, "fund")
      val _columnIndexOfFundAdmin: Int = getColumnIndexOrThrow(_stmt, "fundAdmin")
      val _columnIndexOfFundAdminName: Int = getColumnIndexOrThrow(_stmt, "fundAdminName")
      val _columnIndexOfItem: Int = getColumnIndexOrThrow(_stmt, "item")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _result: Forum?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAlias: String
        _tmpAlias = _stmt.getText(_columnIndexOfAlias)
        val _tmpFigure: Int
        _tmpFigure = _stmt.getLong(_columnIndexOfFigure).toInt()
        val _tmpPoint: Float
        _tmpPoint = _stmt.getDouble(_columnIndexOfPoint).toFloat()
        val _tmpFund: Double
        _tmpFund = _stmt.getDouble(_columnIndexOfFund)
        val _tmpFundAdmin: Int
        _tmpFundAdmin = _stmt.getLong(_columnIndexOfFundAdmin).toInt()
        val _tmpFundAdminName: String
        _tmpFundAdminName = _stmt.getText(_columnIndexOfFundAdminName)
        val _tmpItem: Int
        _tmpItem = _stmt.getLong(_columnIndexOfItem).toInt()
        val _tmpDate: String
        _tmpDate = _stmt.getText(_columnIndexOfDate)
        _result =
            Forum(_tmpId,_tmpName,_tmpAlias,_tmpFigure,_tmpPoint,_tmpFund,_tmpFundAdmin,_tmpFundAdminName,_tmpItem,_tmpDate)
      } else {
        _result = null
      }
      _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query and mapping as findOneID but as a Flow: it emits null while no row has the id, then
   * the Forum once one is saved, re-querying on each change to forum.
   */
  public override fun findOne(id: Int): Flow<Forum?> {
    val _sql: String = "SELECT * FROM forum WHERE id=?"
    return createFlow(__db, false, arrayOf("forum")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAlias: Int = getColumnIndexOrThrow(_stmt, "alias")
      val _columnIndexOfFigure: Int = getColumnIndexOrThrow(_stmt, "figure")
      val _columnIndexOfPoint: Int = getColumnIndexOrThrow(_stmt, "point")
      val _columnIndexOfFund: Int = getColumnIndexOrThrow(_stmt, "fund")
      val _columnIndexOfFundAdmin: Int = getColumnIndexOrThrow(_stmt, "fundAdmin")
      val _columnIndexOfFundAdminName: Int = getColumnIndexOrThrow(_stmt, "fundAdminName")
      val _columnIndexOfItem: Int = getColumnIndexOrThrow(_stmt, "item")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _result: Forum?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAlias: String
        _tmpAlias = _stmt.getText(_columnIndexOfAlias)
        val _tmpFigure: Int
        _tmpFigure = _stmt.getLong(_columnIndexOfFigure).toInt()
        val _tmpPoint: Float
        _tmpPoint = _stmt.getDouble(_columnIndexOfPoint).toFloat()
        val _tmpFund: Double
        _tmpFund = _stmt.getDouble(_columnIndexOfFund)
        val _tmpFundAdmin: Int
        _tmpFundAdmin = _stmt.getLong(_columnIndexOfFundAdmin).toInt()
        val _tmpFundAdminName: String
        _tmpFundAdminName = _stmt.getText(_columnIndexOfFundAdminName)
        val _tmpItem: Int
        _tmpItem = _stmt.getLong(_columnIndexOfItem).toInt()
        val _tmpDate: String
        _tmpDate = _stmt.getText(_columnIndexOfDate)
        _result =
            Forum(_tmpId,_tmpName,_tmpAlias,_tmpFigure,_tmpPoint,_tmpFund,_tmpFundAdmin,_tmpFundAdminName,_tmpItem,_tmpDate)
      } else {
        _result = null
      }
      _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every Forum column maps to a plain SQLite type.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // The bodies DispatchLambda kinds 8 and 9 run on the connection.
    public fun updateForum(dao: ForumDao_Impl, forum: Forum, _connection: SQLiteConnection): Unit {
      // handle runs the UPDATE OR ABORT for this one entity; a constraint clash fails the
      // statement, and the write transaction opened by update rolls back.
      dao.__updateAdapterOfForum.handle(_connection, forum)
    }

    public fun insertAllForums(dao: ForumDao_Impl, forumList: List<Forum>, _connection: SQLiteConnection): Unit {
      // Each row goes through INSERT OR REPLACE, so a row that clashes on a unique key replaces
      // the stored one instead of failing the batch.
      dao.__insertAdapterOfForum.insert(_connection, forumList)
    }
  }
}
