/*
 * Stores, pages and watches Topics rows in the topics table through Room. The constructor builds
 * one INSERT OR REPLACE adapter, which runSaveAll uses for list saves; the Boolean vip is written
 * as an integer and read back as true for any non-zero value. findOne returns a Flow that reruns
 * runFindOne after each write to topics. pagingByForum builds a LimitOffsetPagingSource whose raw
 * query carries a binding function for the forum id. Each companion reader prepares its statement,
 * finds all fifteen columns by name, builds Topics objects field by field and closes the statement
 * in a finally block.
 */
package net.ralvaren.room.dao

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dispatch.DispatchLambda
import kotlin.reflect.KClass
import net.ralvaren.room.model.Topics

class TopicsDao_Impl(
  db: RoomDatabase,
) : TopicsDao {
  /**
   * The paging source's convertRows also reads this field, reaching it through
   * this@TopicsDao_Impl.
   */
  private val `db`: RoomDatabase

  private val insertAdapterOfTopics: EntityInsertAdapter<net.ralvaren.room.model.Topics>

  init {
    this.`db` = db
    this.insertAdapterOfTopics = object : EntityInsertAdapter<Topics>() {
      // OR REPLACE means a topic whose key is already stored is replaced whole, so saving a
      // refreshed list overwrites old copies instead of failing.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `topics` (`tid`,`fid`,`revertTotal`,`status`,`top`,`lock`,`uid`,`sex`,`types`,`dispose`,`vip`,`name`,`faceUrl`,`title`,`createTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: Topics) {
        // Bind positions 1 to 15 must follow the column order in the INSERT, and each Int is
        // widened to Long.
        statement.bindLong(1, entity.tid.toLong())
        statement.bindLong(2, entity.fid.toLong())
        statement.bindLong(3, entity.revertTotal.toLong())
        statement.bindLong(4, entity.status.toLong())
        statement.bindLong(5, entity.top.toLong())
        statement.bindLong(6, entity.lock.toLong())
        statement.bindLong(7, entity.uid.toLong())
        statement.bindLong(8, entity.sex.toLong())
        statement.bindLong(9, entity.types.toLong())
        statement.bindLong(10, entity.dispose.toLong())
        // vip is stored as 0/1
        val _tmp: Int = if (entity.vip) 1 else 0
        statement.bindLong(11, _tmp.toLong())
        // Text fields are bound as TEXT exactly as they stand.
        statement.bindText(12, entity.name)
        statement.bindText(13, entity.faceUrl)
        statement.bindText(14, entity.title)
        statement.bindText(15, entity.createTime)
      }
    }
  }

  /**
   * Runs as a write transaction, and the unfiltered DELETE empties topics.
   */
  override suspend fun clearTopics() {
    val database = this.`db`
    performSuspending(database, false, true) { _connection -> runClearTopics(_connection) }
  }

  /**
   * The Flow's element type comes from runFindOne and is nullable: it emits null while no row has
   * the tid, and createFlow reruns the query after each write to topics.
   */
  override fun findOne(topicId: Int) = createFlow(`db`, false, arrayOf("topics")) { _connection ->
      runFindOne(topicId, _connection) }

  override fun pagingByForum(forumId: Int): PagingSource<Int, Topics> {
    // createTime is compared as text, so "newest first" follows string order; for example, "9"
    // sorts above "10".
    val sql = "SELECT * FROM topics WHERE fid=? ORDER BY createTime DESC"
    // The binding lambda is stored in the query and invoked by whoever prepares it, as
    // runConvertRows does, so the forum id goes to placeholder 1 each time.
    val query: RoomRawQuery = RoomRawQuery(sql) { _stmt -> bindForumId(forumId, _stmt) }
    // The paging source is tied to the topics table, so writes there invalidate it and the pager
    // loads again.
    return object : LimitOffsetPagingSource<net.ralvaren.room.model.Topics>(query, `db`,
        "topics") {
      protected override suspend fun
          convertRows(query: RoomRawQuery, itemCount: Int): List<net.ralvaren.room.model.Topics> {
        val database = this@TopicsDao_Impl.`db`
        // The page query runs read-only and outside a transaction.
        return performSuspending(database, true, false,
            RawQueryCallable(query, 1) as (SQLiteConnection) -> List<net.ralvaren.room.model.Topics>)
      }
    }
  }

  override suspend fun saveAll(list: List<net.ralvaren.room.model.Topics>) {
    val database = this.`db`
    // One write transaction covers the whole list, so either all the topics are stored or, on an
    // exception, none are.
    performSuspending(database, false, true, DispatchLambda(this, 16, list) as (SQLiteConnection) -> Unit)
  }

  public companion object {
    /**
     * Empty because the Int and String fields map directly and the Boolean is converted inline.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()

    private fun runClearTopics(_connection: SQLiteConnection): Unit {
      val _sql: String = "DELETE FROM topics"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE, and the statement is closed even if it throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    // The body DispatchLambda kind 16 runs on the connection.
    public fun runSaveAll(dao: TopicsDao_Impl, list: List<net.ralvaren.room.model.Topics>,
        _connection: SQLiteConnection): Unit {
      // Each element goes through the replace adapter, and an empty list writes nothing.
      dao.insertAdapterOfTopics.insert(_connection, list)
    }

    private fun bindForumId(forumId: Int, statement: SQLiteStatement): Unit {
      // Placeholder 1 is the fid in pagingByForum's WHERE clause.
      statement.bindLong(1, forumId.toLong())
    }

    @JvmStatic
    public fun runConvertRows(query: RoomRawQuery, _connection: SQLiteConnection):
        List<net.ralvaren.room.model.Topics> {
      // Both the SQL and its bindings come from the RoomRawQuery, so this reads whatever query it
      // is given, as long as the result has every topics column by name.
      val _stmt: SQLiteStatement = _connection.prepare(query.sql)
      query.getBindingFunction().invoke(_stmt)
      val _result: MutableList<net.ralvaren.room.model.Topics> = mutableListOf<net.ralvaren.room.model.Topics>()
      try {
        // Each lookup throws if its column is absent from the result, before any row is read.
        var _columnIndexOfTid: Int = getColumnIndexOrThrow(_stmt, "tid")
        var _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        var _columnIndexOfRevertTotal: Int = getColumnIndexOrThrow(_stmt,
            "revertTotal")
        var _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        var _columnIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        var _columnIndexOfLock: Int = getColumnIndexOrThrow(_stmt, "lock")
        var _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        var _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        var _columnIndexOfTypes: Int = getColumnIndexOrThrow(_stmt, "types")
        var _columnIndexOfDispose: Int = getColumnIndexOrThrow(_stmt, "dispose")
        var _columnIndexOfVip: Int = getColumnIndexOrThrow(_stmt, "vip")
        var _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        var _columnIndexOfFaceUrl: Int = getColumnIndexOrThrow(_stmt, "faceUrl")
        var _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        var _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt,
            "createTime")
        while (_stmt.step()) {
          val _item: net.ralvaren.room.model.Topics
          val _tmpTid: Int
          // toInt() keeps only the low 32 bits of the stored Long, so 4294967298 becomes 2.
          _tmpTid = _stmt.getLong(_columnIndexOfTid).toInt()
          val _tmpFid: Int
          _tmpFid = _stmt.getLong(_columnIndexOfFid).toInt()
          val _tmpRevertTotal: Int
          _tmpRevertTotal = _stmt.getLong(_columnIndexOfRevertTotal).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_columnIndexOfTop).toInt()
          val _tmpLock: Int
          _tmpLock = _stmt.getLong(_columnIndexOfLock).toInt()
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          val _tmpSex: Int
          _tmpSex = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpTypes: Int
          _tmpTypes = _stmt.getLong(_columnIndexOfTypes).toInt()
          val _tmpDispose: Int
          _tmpDispose = _stmt.getLong(_columnIndexOfDispose).toInt()
          val _tmpVip: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfVip).toInt()
          // Any non-zero value counts as true: 2 reads as true and 0 as false.
          _tmpVip = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFaceUrl: String
          _tmpFaceUrl = _stmt.getText(_columnIndexOfFaceUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCreateTime: String
          _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime)
          _item = net.ralvaren.room.model.Topics(tid = _tmpTid, fid = _tmpFid, revertTotal =
              _tmpRevertTotal, status = _tmpStatus, top = _tmpTop, lock = _tmpLock, uid = _tmpUid,
              sex = _tmpSex, types = _tmpTypes, dispose = _tmpDispose, vip = _tmpVip, name =
              _tmpName, faceUrl = _tmpFaceUrl, title = _tmpTitle, createTime = _tmpCreateTime)
          _result.add(_item)
        }
      } finally {
        _stmt.close()
      }
      // Returned after the statement is closed; a query with no rows gives an empty list.
      return _result
    }

    private fun runFindOne(topicId: Int, _connection: SQLiteConnection): net.ralvaren.room.model.Topics? {
      // tid is matched exactly, and only the first row stepped is read.
      val _sql: String = "SELECT * FROM topics WHERE tid=?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, topicId.toLong())
        val _columnIndexOfTid: Int = getColumnIndexOrThrow(_stmt, "tid")
        val _columnIndexOfFid: Int = getColumnIndexOrThrow(_stmt, "fid")
        val _columnIndexOfRevertTotal: Int = getColumnIndexOrThrow(_stmt,
            "revertTotal")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfTop: Int = getColumnIndexOrThrow(_stmt, "top")
        val _columnIndexOfLock: Int = getColumnIndexOrThrow(_stmt, "lock")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfTypes: Int = getColumnIndexOrThrow(_stmt, "types")
        val _columnIndexOfDispose: Int = getColumnIndexOrThrow(_stmt, "dispose")
        val _columnIndexOfVip: Int = getColumnIndexOrThrow(_stmt, "vip")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfFaceUrl: Int = getColumnIndexOrThrow(_stmt, "faceUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_stmt,
            "createTime")
        // Null when no row has the tid; findOne's Flow passes this on as a null emission.
        val _result: net.ralvaren.room.model.Topics?
        if (_stmt.step()) {
          val _tmpTid: Int
          _tmpTid = _stmt.getLong(_columnIndexOfTid).toInt()
          val _tmpFid: Int
          _tmpFid = _stmt.getLong(_columnIndexOfFid).toInt()
          val _tmpRevertTotal: Int
          _tmpRevertTotal = _stmt.getLong(_columnIndexOfRevertTotal).toInt()
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpTop: Int
          _tmpTop = _stmt.getLong(_columnIndexOfTop).toInt()
          val _tmpLock: Int
          _tmpLock = _stmt.getLong(_columnIndexOfLock).toInt()
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          val _tmpSex: Int
          _tmpSex = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpTypes: Int
          _tmpTypes = _stmt.getLong(_columnIndexOfTypes).toInt()
          val _tmpDispose: Int
          _tmpDispose = _stmt.getLong(_columnIndexOfDispose).toInt()
          val _tmpVip: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfVip).toInt()
          _tmpVip = _tmp != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpFaceUrl: String
          _tmpFaceUrl = _stmt.getText(_columnIndexOfFaceUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCreateTime: String
          _tmpCreateTime = _stmt.getText(_columnIndexOfCreateTime)
          _result = net.ralvaren.room.model.Topics(tid = _tmpTid, fid = _tmpFid, revertTotal =
              _tmpRevertTotal, status = _tmpStatus, top = _tmpTop, lock = _tmpLock, uid = _tmpUid,
              sex = _tmpSex, types = _tmpTypes, dispose = _tmpDispose, vip = _tmpVip, name =
              _tmpName, faceUrl = _tmpFaceUrl, title = _tmpTitle, createTime = _tmpCreateTime)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
