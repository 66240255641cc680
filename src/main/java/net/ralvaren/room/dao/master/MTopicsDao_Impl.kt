/*
 * Reads and writes MTopics rows in the mTopics table of a RoomDatabase, behind the MTopicsDao
 * interface. Writes go through one shared insert adapter that binds the 26 entity fields, in
 * column order, into an INSERT OR REPLACE statement. save and saveAll hand that insert to
 * performSuspending as a transactional write, and the companion's runSave or runSaveAll performs
 * it on the connection. Reads are Flows built with createFlow that watch the mTopics table, so a
 * change to that table makes the query run again. Each run prepares a statement, finds column
 * indices by name, maps rows field by field into MTopics, and closes the statement.
 */
package net.ralvaren.room.dao.master

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dispatch.DispatchLambda
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.ralvaren.room.model.master.MTopics

/**
 * Implements MTopicsDao over one RoomDatabase; every method reaches SQLite only through that
 * database, either by createFlow for reads or by performSuspending for writes.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class MTopicsDao_Impl(
  __db: RoomDatabase,
) : MTopicsDao {
  /**
   * Set once in init from the constructor argument and never reassigned; both the read flows and
   * the write calls pass it to Room so they share its connections and its table-change tracking.
   */
  private val __db: RoomDatabase

  /**
   * Shared by save and saveAll through the companion functions, so one statement text and one
   * binding routine serve both single and list inserts.
   */
  private val __insertAdapterOfMTopics: EntityInsertAdapter<MTopics> = object :
      EntityInsertAdapter<MTopics>() {
    // OR REPLACE means a new row that clashes with an existing row on a primary key or unique
    // constraint deletes that row first, so saving an entity that is already stored updates it
    // instead of failing. The 26 placeholders map one to one, in order, to the column list and to
    // the indices bound below.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `mTopics` (`tid`,`cid`,`uid`,`name`,`sex`,`faceUrl`,`praise`,`total`,`correct`,`accuracy`,`see`,`continuousHit`,`longContinuousHit`,`continuousErr`,`longContinuousErr`,`oneContent`,`cycle`,`gold`,`follow`,`isNow`,`favorite`,`statistic`,`visitRole`,`praiseTime`,`edit`,`localUpdateDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Placeholder indices start at 1, so bind index n fills the nth column in the list above;
    // adding or reordering a column needs both the query and these indices changed together. Int
    // fields are widened to Long, and each String field is bound with bindText.
    protected override fun bind(statement: SQLiteStatement, entity: MTopics) {
      statement.bindLong(1, entity.tid.toLong())
      statement.bindLong(2, entity.cid.toLong())
      statement.bindLong(3, entity.uid.toLong())
      statement.bindText(4, entity.name)
      statement.bindLong(5, entity.sex.toLong())
      statement.bindText(6, entity.faceUrl)
      statement.bindLong(7, entity.praise.toLong())
      statement.bindLong(8, entity.total.toLong())
      statement.bindLong(9, entity.correct.toLong())
      statement.bindText(10, entity.accuracy)
      statement.bindLong(11, entity.see.toLong())
      statement.bindLong(12, entity.continuousHit.toLong())
      statement.bindLong(13, entity.longContinuousHit.toLong())
      statement.bindLong(14, entity.continuousErr.toLong())
      statement.bindLong(15, entity.longContinuousErr.toLong())
      statement.bindText(16, entity.oneContent)
      statement.bindText(17, entity.cycle)
      // gold is the only floating-point column and is stored as a SQLite REAL.
      statement.bindDouble(18, entity.gold)
      // SQLite has no boolean type, so each flag is stored as the integer 1 or 0; the readers turn
      // any non-zero value back into true.
      val _tmp: Int = if (entity.follow) 1 else 0
      statement.bindLong(19, _tmp.toLong())
      val _tmp_1: Int = if (entity.isNow) 1 else 0
      statement.bindLong(20, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.favorite) 1 else 0
      statement.bindLong(21, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.statistic) 1 else 0
      statement.bindLong(22, _tmp_3.toLong())
      val _tmp_4: Int = if (entity.visitRole) 1 else 0
      statement.bindLong(23, _tmp_4.toLong())
      statement.bindText(24, entity.praiseTime)
      statement.bindText(25, entity.edit)
      // localUpdateDate is already a Long, so it is bound without conversion.
      statement.bindLong(26, entity.localUpdateDate)
    }
  }

  /**
   * Runs before any method can be called, so __db is always set when a query or write starts.
   */
  init {
    this.__db = __db
  }

  /**
   * Emits the whole table as a list, then emits it again each time mTopics is changed through this
   * database. An empty table emits an empty list, not null.
   */
  public override fun findAll(): Flow<List<MTopics>> {
    val _sql: String = "SELECT * FROM mTopics "
    // The false argument runs each query outside a transaction; the array names the only table
    // whose changes re-trigger this flow.
    return createFlow(__db, false, arrayOf("mTopics")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement even when a column lookup or a row
      // conversion throws, so no statement is left open on the connection.
      try {
        // Indices are looked up by column name, not by position, because SELECT * returns columns
        // in table order; a missing column throws before any row is read.
        val _columnIndexOfTid: Int = getColumnIndexOrThrow(_stmt, "tid")
        val _columnIndexOfCid: Int = getColumnIndexOrThrow(_stmt, "cid")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfFaceUrl: Int = getColumnIndexOrThrow(_stmt, "faceUrl")
        val _columnIndexOfPraise: Int = getColumnIndexOrThrow(_stmt, "praise")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfCorrect: Int = getColumnIndexOrThrow(_stmt, "correct")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfSee: Int = getColumnIndexOrThrow(_stmt, "see")
        val _columnIndexOfContinuousHit: Int = getColumnIndexOrThrow(_stmt, "continuousHit")
        val _columnIndexOfLongContinuousHit: Int = getColumnIndexOrThrow(_stmt, "longContinuousHit")
        val _columnIndexOfContinuousErr: Int = getColumnIndexOrThrow(_stmt, "continuousErr")
        val _columnIndexOfLongContinuousErr: Int = getColumnIndexOrThrow(_stmt, "longContinuousErr")
        val _columnIndexOfOneContent: Int = getColumnIndexOrThrow(_stmt, "oneContent")
        val _columnIndexOfCycle: Int = getColumnIndexOrThrow(_stmt, "cycle")
        val _columnIndexOfGold: Int = getColumnIndexOrThrow(_stmt, "gold")
        val _columnIndexOfFollow: Int = getColumnIndexOrThrow(_stmt, "follow")
        val _columnIndexOfIsNow: Int = getColumnIndexOrThrow(_stmt, "isNow")
        val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
        val _columnIndexOfStatistic: Int = getColumnIndexOrThrow(_stmt, "statistic")
        val _columnIndexOfVisitRole: Int = getColumnIndexOrThrow(_stmt, "visitRole")
        val _columnIndexOfPraiseTime: Int = getColumnIndexOrThrow(_stmt, "praiseTime")
        val _columnIndexOfEdit: Int = getColumnIndexOrThrow(_stmt, "edit")
        val _columnIndexOfLocalUpdateDate: Int = getColumnIndexOrThrow(_stmt, "localUpdateDate")
        // Built fresh on every run of the flow, so each emission is its own list.
        val _result: MutableList<MTopics> = mutableListOf<MTopics>()
        // step moves to the next row and returns false after the last, so the loop runs once per
        // row and not at all on an empty result.
        while (_stmt.step()) {
          val _item: MTopics
          val _tmpTid: Int
          // Integer columns are read as Long and narrowed with toInt, which keeps the low 32 bits;
          // a value written from an Int field comes back unchanged.
          _tmpTid = _stmt.getLong(_columnIndexOfTid).toInt()
          val _tmpCid: Int
          _tmpCid = _stmt.getLong(_columnIndexOfCid).toInt()
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSex: Int
          _tmpSex = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpFaceUrl: String
          _tmpFaceUrl = _stmt.getText(_columnIndexOfFaceUrl)
          val _tmpPraise: Int
          _tmpPraise = _stmt.getLong(_columnIndexOfPraise).toInt()
          val _tmpTotal: Int
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal).toInt()
          val _tmpCorrect: Int
          _tmpCorrect = _stmt.getLong(_columnIndexOfCorrect).toInt()
          val _tmpAccuracy: String
          _tmpAccuracy = _stmt.getText(_columnIndexOfAccuracy)
          val _tmpSee: Int
          _tmpSee = _stmt.getLong(_columnIndexOfSee).toInt()
          val _tmpContinuousHit: Int
          _tmpContinuousHit = _stmt.getLong(_columnIndexOfContinuousHit).toInt()
          val _tmpLongContinuousHit: Int
          _tmpLongContinuousHit = _stmt.getLong(_columnIndexOfLongContinuousHit).toInt()
          val _tmpContinuousErr: Int
          _tmpContinuousErr = _stmt.getLong(_columnIndexOfContinuousErr).toInt()
          val _tmpLongContinuousErr: Int
          _tmpLongContinuousErr = _stmt.getLong(_columnIndexOfLongContinuousErr).toInt()
          val _tmpOneContent: String
          _tmpOneContent = _stmt.getText(_columnIndexOfOneContent)
          val _tmpCycle: String
          _tmpCycle = _stmt.getText(_columnIndexOfCycle)
          val _tmpGold: Double
          _tmpGold = _stmt.getDouble(_columnIndexOfGold)
          val _tmpFollow: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfFollow).toInt()
          // Any non-zero integer counts as true, for example a stored 2 reads as true and a stored
          // 0 as false.
          _tmpFollow = _tmp != 0
          val _tmpIsNow: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNow).toInt()
          _tmpIsNow = _tmp_1 != 0
          val _tmpFavorite: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFavorite).toInt()
          _tmpFavorite = _tmp_2 != 0
          val _tmpStatistic: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfStatistic).toInt()
          _tmpStatistic = _tmp_3 != 0
          val _tmpVisitRole: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVisitRole).toInt()
          _tmpVisitRole = _tmp_4 != 0
          val _tmpPraiseTime: String
          _tmpPraiseTime = _stmt.getText(_columnIndexOfPraiseTime)
          val _tmpEdit: String
          _tmpEdit = _stmt.getText(_columnIndexOfEdit)
          val _tmpLocalUpdateDate: Long
          _tmpLocalUpdateDate = _stmt.getLong(_columnIndexOfLocalUpdateDate)
          // Arguments are positional, so their order must match the MTopics constructor exactly;
          // swapping two fields of the same type would compile and silently put values in the
          // wrong fields.
          _item = MTopics(_tmpTid,_tmpCid,_tmpUid,_tmpName,_tmpSex,_tmpFaceUrl,_tmpPraise,_tmpTotal,_tmpCorrect,_tmpAccuracy,_tmpSee,_tmpContinuousHit,_tmpLongContinuousHit,_tmpContinuousErr,_tmpLongContinuousErr,_tmpOneContent,_tmpCycle,_tmpGold,_tmpFollow,_tmpIsNow,_tmpFavorite,_tmpStatistic,_tmpVisitRole,_tmpPraiseTime,_tmpEdit,_tmpLocalUpdateDate)
          _result.add(_item)
        }
        // The last expression of the block is the value the flow emits for this run.
        _result
      } finally { _stmt.close()
      }
    }
  }

  /**
   * Emits the row whose tid equals the argument, or null when no such row exists, and emits again
   * after each change to mTopics, so a row that appears or vanishes later shows up as a new value.
   */
  public override fun findOne(tid: Int): Flow<MTopics?> {
    // The tid value is bound as a parameter rather than pasted into the text, so the statement
    // text stays fixed for every call.
    val _sql: String = "SELECT * FROM mTopics WHERE tid=?"
    return createFlow(__db, false, arrayOf("mTopics")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are numbered from 1, and this query has only the one placeholder.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, tid.toLong())
        val _columnIndexOfTid: Int = getColumnIndexOrThrow(_stmt, "tid")
        val _columnIndexOfCid: Int = getColumnIndexOrThrow(_stmt, "cid")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSex: Int = getColumnIndexOrThrow(_stmt, "sex")
        val _columnIndexOfFaceUrl: Int = getColumnIndexOrThrow(_stmt, "faceUrl")
        val _columnIndexOfPraise: Int = getColumnIndexOrThrow(_stmt, "praise")
        val _columnIndexOfTotal: Int = getColumnIndexOrThrow(_stmt, "total")
        val _columnIndexOfCorrect: Int = getColumnIndexOrThrow(_stmt, "correct")
        val _columnIndexOfAccuracy: Int = getColumnIndexOrThrow(_stmt, "accuracy")
        val _columnIndexOfSee: Int = getColumnIndexOrThrow(_stmt, "see")
        val _columnIndexOfContinuousHit: Int = getColumnIndexOrThrow(_stmt, "continuousHit")
        val _columnIndexOfLongContinuousHit: Int = getColumnIndexOrThrow(_stmt, "longContinuousHit")
        val _columnIndexOfContinuousErr: Int = getColumnIndexOrThrow(_stmt, "continuousErr")
        val _columnIndexOfLongContinuousErr: Int = getColumnIndexOrThrow(_stmt, "longContinuousErr")
        val _columnIndexOfOneContent: Int = getColumnIndexOrThrow(_stmt, "oneContent")
        val _columnIndexOfCycle: Int = getColumnIndexOrThrow(_stmt, "cycle")
        val _columnIndexOfGold: Int = getColumnIndexOrThrow(_stmt, "gold")
        val _columnIndexOfFollow: Int = getColumnIndexOrThrow(_stmt, "follow")
        val _columnIndexOfIsNow: Int = getColumnIndexOrThrow(_stmt, "isNow")
        val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
        val _columnIndexOfStatistic: Int = getColumnIndexOrThrow(_stmt, "statistic")
        val _columnIndexOfVisitRole: Int = getColumnIndexOrThrow(_stmt, "visitRole")
        val _columnIndexOfPraiseTime: Int = getColumnIndexOrThrow(_stmt, "praiseTime")
        val _columnIndexOfEdit: Int = getColumnIndexOrThrow(_stmt, "edit")
        val _columnIndexOfLocalUpdateDate: Int = getColumnIndexOrThrow(_stmt, "localUpdateDate")
        // Declared without a value so that each branch below assigns it exactly once.
        val _result: MTopics?
        if (_stmt.step()) {
          val _tmpTid: Int
          _tmpTid = _stmt.getLong(_columnIndexOfTid).toInt()
          val _tmpCid: Int
          _tmpCid = _stmt.getLong(_columnIndexOfCid).toInt()
          val _tmpUid: Int
          _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSex: Int
          _tmpSex = _stmt.getLong(_columnIndexOfSex).toInt()
          val _tmpFaceUrl: String
          _tmpFaceUrl = _stmt.getText(_columnIndexOfFaceUrl)
          val _tmpPraise: Int
          _tmpPraise = _stmt.getLong(_columnIndexOfPraise).toInt()
          val _tmpTotal: Int
          _tmpTotal = _stmt.getLong(_columnIndexOfTotal).toInt()
          val _tmpCorrect: Int
          _tmpCorrect = _stmt.getLong(_columnIndexOfCorrect).toInt()
          val _tmpAccuracy: String
          _tmpAccuracy = _stmt.getText(_columnIndexOfAccuracy)
          val _tmpSee: Int
          _tmpSee = _stmt.getLong(_columnIndexOfSee).toInt()
          val _tmpContinuousHit: Int
          _tmpContinuousHit = _stmt.getLong(_columnIndexOfContinuousHit).toInt()
          val _tmpLongContinuousHit: Int
          _tmpLongContinuousHit = _stmt.getLong(_columnIndexOfLongContinuousHit).toInt()
          val _tmpContinuousErr: Int
          _tmpContinuousErr = _stmt.getLong(_columnIndexOfContinuousErr).toInt()
          val _tmpLongContinuousErr: Int
          _tmpLongContinuousErr = _stmt.getLong(_columnIndexOfLongContinuousErr).toInt()
          val _tmpOneContent: String
          _tmpOneContent = _stmt.getText(_columnIndexOfOneContent)
          val _tmpCycle: String
          _tmpCycle = _stmt.getText(_columnIndexOfCycle)
          val _tmpGold: Double
          _tmpGold = _stmt.getDouble(_columnIndexOfGold)
          val _tmpFollow: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfFollow).toInt()
          _tmpFollow = _tmp != 0
          val _tmpIsNow: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsNow).toInt()
          _tmpIsNow = _tmp_1 != 0
          val _tmpFavorite: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfFavorite).toInt()
          _tmpFavorite = _tmp_2 != 0
          val _tmpStatistic: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfStatistic).toInt()
          _tmpStatistic = _tmp_3 != 0
          val _tmpVisitRole: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfVisitRole).toInt()
          _tmpVisitRole = _tmp_4 != 0
          val _tmpPraiseTime: String
          _tmpPraiseTime = _stmt.getText(_columnIndexOfPraiseTime)
          val _tmpEdit: String
          _tmpEdit = _stmt.getText(_columnIndexOfEdit)
          val _tmpLocalUpdateDate: Long
          _tmpLocalUpdateDate = _stmt.getLong(_columnIndexOfLocalUpdateDate)
          // Same positional constructor call as in findAll, so both readers must change together
          // with MTopics.
          _result = MTopics(_tmpTid,_tmpCid,_tmpUid,_tmpName,_tmpSex,_tmpFaceUrl,_tmpPraise,_tmpTotal,_tmpCorrect,_tmpAccuracy,_tmpSee,_tmpContinuousHit,_tmpLongContinuousHit,_tmpContinuousErr,_tmpLongContinuousErr,_tmpOneContent,_tmpCycle,_tmpGold,_tmpFollow,_tmpIsNow,_tmpFavorite,_tmpStatistic,_tmpVisitRole,_tmpPraiseTime,_tmpEdit,_tmpLocalUpdateDate)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally { _stmt.close()
      }
    }
  }

  /**
   * False marks the work as a write, and true runs it inside a transaction.
   */
  // DispatchLambda kind 2 runs runSave below on the connection.
  public override suspend fun save(topics: MTopics): Unit = performSuspending(__db, false, true,
      DispatchLambda(this, 2, topics) as (SQLiteConnection) -> Unit)

  /**
   * The whole list is inserted in one transaction, so if one row fails none of the list is kept.
   * An empty list writes nothing. Rows with the same key replace each other in list order, so the
   * last one wins.
   */
  // DispatchLambda kind 3 runs runSaveAll below on the connection.
  public override suspend fun saveAll(list: List<MTopics>): Unit = performSuspending(__db, false,
      true, DispatchLambda(this, 3, list) as (SQLiteConnection) -> Unit)

  /**
   * Holds the write bodies as plain functions that take the DAO explicitly, so they can reach its
   * private insert adapter.
   */
  public companion object {
    // Returns an empty list because every MTopics field is a primitive, String, Boolean or Double
    // that binds directly, so no type converter classes are required.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // The bodies DispatchLambda kinds 2 and 3 run on the connection.
    public fun runSave(dao: MTopicsDao_Impl, topics: MTopics, _connection: SQLiteConnection): Unit {
      // Binds every field of the one entity and runs the INSERT OR REPLACE on the connection
      // passed in, inside the transaction that save opened.
      dao.__insertAdapterOfMTopics.insert(_connection, topics)
    }

    public fun runSaveAll(dao: MTopicsDao_Impl, list: List<MTopics>, _connection: SQLiteConnection): Unit {
      // Binds and runs the statement once per element, in list order, on the same connection and
      // in the same transaction that saveAll opened.
      dao.__insertAdapterOfMTopics.insert(_connection, list)
    }
  }
}
