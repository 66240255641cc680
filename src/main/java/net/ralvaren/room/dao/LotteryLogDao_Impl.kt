/*
 * Implements LotteryLogDao on Room's connection API. Each query prepares a SQLiteStatement on a
 * connection supplied by performBlocking, performSuspending or createFlow, binds its arguments,
 * steps through the rows and closes the statement in a finally block. Rows are mapped by column
 * position, so every SELECT must keep its ten columns in the order the readers expect. Writes go
 * through three adapters held as fields: insert-or-replace, delete by the id and lottery_type
 * pair, and an upsert built from a plain insert and an update. Several methods hand their
 * connection work to callable objects, and the companion holds static bodies that take the DAO or
 * the connection explicitly.
 */
package net.ralvaren.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dispatch.DispatchLambda
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import net.ralvaren.room.model.LotteryLog

/**
 * Each instance is bound to one RoomDatabase and reaches it only through __db and the Room helper
 * functions.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class LotteryLogDao_Impl(
    private val __db: RoomDatabase,
) : LotteryLogDao {
    /**
     * INSERT OR REPLACE adapter, used by performSave: a row with a conflicting key is replaced
     * instead of raising an error.
     */
    private val __insertAdapterOfLotteryLog: EntityInsertAdapter<LotteryLog> = LotteryLogInsertOrReplaceAdapter()

    /**
     * Deletes by the id and lottery_type pair and is used by performDeleteOne.
     */
    private val __deleteAdapterOfLotteryLog: EntityDeleteOrUpdateAdapter<LotteryLog> = LotteryLogDeleteAdapter()

    /**
     * Room's upsert tries the plain insert first. On a unique-constraint conflict it runs the
     * update for that entity instead. Only performSaveAll uses this adapter.
     */
    private val __upsertAdapterOfLotteryLog: EntityUpsertAdapter<LotteryLog> =
        EntityUpsertAdapter<LotteryLog>(LotteryLogInsertAdapter(), LotteryLogUpdateAdapter())

    /**
     * Runs on the calling thread as a write (isReadOnly false) inside a transaction.
     * LotteryLogCallable carries this DAO, the entity and the argument 0, and the cast fits it to
     * the block type that performBlocking takes.
     */
    public override fun save(lotteryLog: LotteryLog): Unit = performBlocking(__db, false, true,
        LotteryLogCallable(this, lotteryLog, 0) as (SQLiteConnection) -> Unit)

    public override fun findNewCycle(type: Int): Flow<List<LotteryLog>> {
        // Dates are reformatted in SQL to 'YYYY-MM-DD HH:MM:SS' text. ORDER BY cycle DESC with
        // limit 2 yields the latest row for this type and the one before it, or fewer rows when
        // the type has less than two.
        val _sql: String = "SELECT id ,cycle  ,draw_number,animal,five_elements  ,strftime('%Y-%m-%d %H:%M:%S', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date  ,next_cycle , status FROM lottery_log WHERE lottery_type=? ORDER BY cycle DESC limit 2"
        // createFlow re-runs this block whenever a write invalidates the lottery_log table, so
        // collectors receive a fresh list after each change. The false argument means the read is
        // not wrapped in a transaction.
        return createFlow(__db, false, arrayOf("lottery_log")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Placeholder indices start at 1, while the column reads below start at 0.
                _stmt.bindLong(_argIndex, type.toLong())
                val _stmtResult: MutableList<LotteryLog> = mutableListOf()
                // Each step() advances one row. If the type has no rows, the loop never runs and
                // an empty list is emitted.
                while (_stmt.step()) {
                    val _item: LotteryLog
                    // Columns are read by position 0 to 9 in SELECT order: id, cycle, draw_number,
                    // animal, five_elements, now_date, lottery_type, next_date, next_cycle,
                    // status. Reordering the SELECT without changing these indices shifts values
                    // into the wrong fields.
                    val _tmpId: Long = _stmt.getLong(0)
                    val _tmpCycle: Int = _stmt.getLong(1).toInt()
                    val _tmpDrawNumber: String = _stmt.getText(2)
                    val _tmpAnimal: String = _stmt.getText(3)
                    val _tmpFiveElements: String = _stmt.getText(4)
                    val _tmpNowDate: String = _stmt.getText(5)
                    val _tmpLotteryType: Int = _stmt.getLong(6).toInt()
                    val _tmpNextDate: String = _stmt.getText(7)
                    val _tmpNextCycle: String = _stmt.getText(8)
                    val _tmpStatus: Int = _stmt.getLong(9).toInt()
                    _item =
                        LotteryLog(
                            id = _tmpId.toInt(),
                            cycle = _tmpCycle,
                            nextCycle = _tmpNextCycle,
                            lotteryType = _tmpLotteryType,
                            drawNumber = _tmpDrawNumber,
                            nowDate = _tmpNowDate,
                            nextDate = _tmpNextDate,
                            status = _tmpStatus,
                            animal = _tmpAnimal,
                            fiveElements = _tmpFiveElements,
                        )
                    _stmtResult.add(_item)
                }
                _stmtResult
            } finally {
                // The finally block releases the statement even when a read throws, and it runs
                // before the list is handed back as the block's result.
                _stmt.close()
            }
        }
    }

    public override suspend fun findAll(): List<LotteryLog> {
        // now_date is reduced to its year in this query
        val _sql: String = "SELECT id ,cycle  ,draw_number ,animal,five_elements ,strftime('%Y', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date    ,next_cycle , status FROM lottery_log  "
        // Suspends the caller instead of blocking and reads outside a transaction. With no WHERE
        // clause, every row of every lottery type is returned, in no guaranteed order.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<LotteryLog> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LotteryLog
                    val _tmpId: Long = _stmt.getLong(0)
                    val _tmpCycle: Int = _stmt.getLong(1).toInt()
                    val _tmpDrawNumber: String = _stmt.getText(2)
                    val _tmpAnimal: String = _stmt.getText(3)
                    val _tmpFiveElements: String = _stmt.getText(4)
                    // This value holds only the year text. Writing such a LotteryLog back through
                    // save would store that year text as its now_date.
                    val _tmpNowDate: String = _stmt.getText(5)
                    val _tmpLotteryType: Int = _stmt.getLong(6).toInt()
                    val _tmpNextDate: String = _stmt.getText(7)
                    val _tmpNextCycle: String = _stmt.getText(8)
                    val _tmpStatus: Int = _stmt.getLong(9).toInt()
                    _item =
                        LotteryLog(
                            id = _tmpId.toInt(),
                            cycle = _tmpCycle,
                            nextCycle = _tmpNextCycle,
                            lotteryType = _tmpLotteryType,
                            drawNumber = _tmpDrawNumber,
                            nowDate = _tmpNowDate,
                            nextDate = _tmpNextDate,
                            status = _tmpStatus,
                            animal = _tmpAnimal,
                            fiveElements = _tmpFiveElements,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun countByYear(type: Int, year: String): Int {
        // Suspending, read-only call outside a transaction. The year and type go into a
        // LotteryStringCallable with the argument 1, and the cast fits it to an Int-returning
        // block.
        return performSuspending(__db, true, false, LotteryStringCallable(year, type, 1) as (SQLiteConnection) -> Int)
    }

    public override fun findOne(id: Int): LotteryLog? {
        // Only id is filtered, so the row is found whatever its lottery_type.
        val _sql: String =
            "SELECT id ,cycle  ,draw_number ,animal,five_elements ,strftime('%Y-%m-%d %H:%M:%S', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date    ,next_cycle , status FROM lottery_log WHERE id=? "
        // Blocking, read-only call on the caller's thread. step() is called once, so at most one
        // row is mapped even though the query has no LIMIT.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id.toLong())
                val _result: LotteryLog?
                if (_stmt.step()) {
                    val _tmpId: Long = _stmt.getLong(0)
                    val _tmpCycle: Int = _stmt.getLong(1).toInt()
                    val _tmpDrawNumber: String = _stmt.getText(2)
                    val _tmpAnimal: String = _stmt.getText(3)
                    val _tmpFiveElements: String = _stmt.getText(4)
                    val _tmpNowDate: String = _stmt.getText(5)
                    val _tmpLotteryType: Int = _stmt.getLong(6).toInt()
                    val _tmpNextDate: String = _stmt.getText(7)
                    val _tmpNextCycle: String = _stmt.getText(8)
                    val _tmpStatus: Int = _stmt.getLong(9).toInt()
                    _result =
                        LotteryLog(
                            id = _tmpId.toInt(),
                            cycle = _tmpCycle,
                            nextCycle = _tmpNextCycle,
                            lotteryType = _tmpLotteryType,
                            drawNumber = _tmpDrawNumber,
                            nowDate = _tmpNowDate,
                            nextDate = _tmpNextDate,
                            status = _tmpStatus,
                            animal = _tmpAnimal,
                            fiveElements = _tmpFiveElements,
                        )
                } else {
                    // If no row has this id, the result is null rather than an exception.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun findNewOne(type: Int): Int {
        // Fetches only the highest cycle stored for the type.
        val _sql: String = "SELECT cycle FROM lottery_log WHERE lottery_type=? ORDER BY cycle DESC limit 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, type.toLong())
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // Returns 0 when the type has no rows, which a caller cannot tell apart from a
                    // stored cycle of 0.
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The whole list is written in one transaction, so an exception rolls back every row of the
     * batch. An empty list writes nothing.
     */
    // DispatchLambda kind 13 runs performSaveAll below on the connection.
    public override suspend fun saveAll(list: List<LotteryLog>): Unit = performSuspending(__db, false, true,
        DispatchLambda(this, 13, list) as (SQLiteConnection) -> Unit)

    public override fun findBySameCycle(type: Int, cycle: Int): Flow<List<LotteryLog>> {
        // A flow like findNewCycle's that re-emits on lottery_log changes. The query runs through
        // an IntPairCallable built from type, cycle and the argument 1.
        return createFlow(__db, false, arrayOf("lottery_log"), IntPairCallable(type, cycle, 1) as (SQLiteConnection) -> List<LotteryLog>)
    }

    /**
     * Blocking write inside a transaction. It uses the same LotteryLogCallable as save, but with
     * the argument 1.
     */
    public override fun deleteOne(lotteryLog: LotteryLog): Unit = performBlocking(__db, false, true,
        LotteryLogCallable(this, lotteryLog, 1) as (SQLiteConnection) -> Unit)

    public override fun findByYear(type: Int, year: String): Flow<List<LotteryLog>> {
        // A flow that re-emits on lottery_log changes. It uses a LotteryStringCallable with the
        // argument 0, where countByYear passes 1.
        return createFlow(__db, false, arrayOf("lottery_log"), LotteryStringCallable(year, type, 0) as (SQLiteConnection) -> List<LotteryLog>)
    }

    public companion object {
        /**
         * No TypeConverters are needed, because every column is read and bound as a Long or as
         * text.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()

        // The body DispatchLambda kind 13 runs on the connection.
        public fun performSaveAll(dao: LotteryLogDao_Impl, list: List<LotteryLog>, _connection: SQLiteConnection): Unit {
            // Upserts each entity of the list on the connection of the enclosing transaction.
            dao.__upsertAdapterOfLotteryLog.upsert(_connection, list)
        }

        // The bodies that LotteryLogCallable, LotteryStringCallable and IntPairCallable (kind 1)
        // run on the connection.
        @JvmStatic
        public fun performSave(dao: LotteryLogDao_Impl, lotteryLog: LotteryLog, _connection: SQLiteConnection): Any {
            // INSERT OR REPLACE: an existing row with a conflicting key is removed and this one is
            // written in its place.
            dao.__insertAdapterOfLotteryLog.insert(_connection, lotteryLog)
            return Unit
        }

        @JvmStatic
        public fun performDeleteOne(dao: LotteryLogDao_Impl, lotteryLog: LotteryLog, _connection: SQLiteConnection): Any {
            // handle binds id and lotteryType from the entity, so a row is removed only when both
            // match. If none matches, nothing is deleted and no error is raised.
            dao.__deleteAdapterOfLotteryLog.handle(_connection, lotteryLog)
            return Unit
        }

        @JvmStatic
        public fun countByTypeAndYear(year: String, type: Int, _connection: SQLiteConnection): Int {
            // Counts only status=1 rows whose now_date falls in the given year. The year is
            // compared as text against strftime('%Y'), so it must be the four-digit form, and a
            // value like "24" matches nothing.
            val _sql: String = "SELECT COUNT(id) as count FROM lottery_log WHERE lottery_type=? and strftime('%Y', now_date) =? and status=1"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, type.toLong())
                _argIndex = 2
                _stmt.bindText(_argIndex, year)
                val _result: Int
                // COUNT always yields one row, so the else branch is only a fallback that returns
                // 0.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        /**
         * The parameter order here is connection, type, cycle, unlike the year helpers, which take
         * the connection last.
         */
        @JvmStatic
        public fun findActiveByCycleRemainder(_connection: SQLiteConnection, type: Int, cycle: Int): List<LotteryLog> {
            // matches rows whose cycle ends in the given last three digits
            val _sql: String = "SELECT id ,cycle  ,draw_number ,animal,five_elements ,strftime('%Y-%m-%d %H:%M:%S', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date  ,next_cycle , status FROM lottery_log WHERE lottery_type=? and status=1 and cycle % 1000 = ? ORDER BY cycle DESC "
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, type.toLong())
                _argIndex = 2
                // For example, binding 123 matches cycles 45123 and 123. Binding 1123 matches
                // nothing, because the remainder of a non-negative cycle stays below 1000.
                _stmt.bindLong(_argIndex, cycle.toLong())
                val _result: MutableList<LotteryLog> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LotteryLog
                    val _tmpId: Long = _stmt.getLong(0)
                    val _tmpCycle: Int = _stmt.getLong(1).toInt()
                    val _tmpDrawNumber: String = _stmt.getText(2)
                    val _tmpAnimal: String = _stmt.getText(3)
                    val _tmpFiveElements: String = _stmt.getText(4)
                    val _tmpNowDate: String = _stmt.getText(5)
                    val _tmpLotteryType: Int = _stmt.getLong(6).toInt()
                    val _tmpNextDate: String = _stmt.getText(7)
                    val _tmpNextCycle: String = _stmt.getText(8)
                    val _tmpStatus: Int = _stmt.getLong(9).toInt()
                    _item =
                        LotteryLog(
                            id = _tmpId.toInt(),
                            cycle = _tmpCycle,
                            nextCycle = _tmpNextCycle,
                            lotteryType = _tmpLotteryType,
                            drawNumber = _tmpDrawNumber,
                            nowDate = _tmpNowDate,
                            nextDate = _tmpNextDate,
                            status = _tmpStatus,
                            animal = _tmpAnimal,
                            fiveElements = _tmpFiveElements,
                        )
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        @JvmStatic
        public fun findByTypeAndYear(year: String, type: Int, _connection: SQLiteConnection): List<LotteryLog> {
            // Uses the same filter as countByTypeAndYear (type, status=1, year of now_date) and
            // returns the full rows, newest cycle first.
            val _sql: String =
                "SELECT id ,cycle  ,draw_number ,animal,five_elements ,strftime('%Y-%m-%d %H:%M:%S', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date  ,next_cycle , status FROM lottery_log WHERE lottery_type=? and status=1 and strftime('%Y', now_date) =? ORDER BY cycle DESC "
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, type.toLong())
                _argIndex = 2
                // The year is bound as text because strftime('%Y') yields text, and a text value
                // never compares equal to an integer bound here.
                _stmt.bindText(_argIndex, year)
                val _stmtResult: MutableList<LotteryLog> = mutableListOf()
                while (_stmt.step()) {
                    val _item: LotteryLog
                    val _tmpId: Long = _stmt.getLong(0)
                    val _tmpCycle: Int = _stmt.getLong(1).toInt()
                    val _tmpDrawNumber: String = _stmt.getText(2)
                    val _tmpAnimal: String = _stmt.getText(3)
                    val _tmpFiveElements: String = _stmt.getText(4)
                    val _tmpNowDate: String = _stmt.getText(5)
                    val _tmpLotteryType: Int = _stmt.getLong(6).toInt()
                    val _tmpNextDate: String = _stmt.getText(7)
                    val _tmpNextCycle: String = _stmt.getText(8)
                    val _tmpStatus: Int = _stmt.getLong(9).toInt()
                    _item =
                        LotteryLog(
                            id = _tmpId.toInt(),
                            cycle = _tmpCycle,
                            nextCycle = _tmpNextCycle,
                            lotteryType = _tmpLotteryType,
                            drawNumber = _tmpDrawNumber,
                            nowDate = _tmpNowDate,
                            nextDate = _tmpNextDate,
                            status = _tmpStatus,
                            animal = _tmpAnimal,
                            fiveElements = _tmpFiveElements,
                        )
                    _stmtResult.add(_item)
                }
                return _stmtResult
            } finally {
                _stmt.close()
            }
        }
    }
}
