/*
 * Room DAO over lottery_log. Most reads select explicit columns and reformat now_date and
 * next_date with SQLite strftime, so the returned strings have a fixed year-month-day
 * hour:minute:second shape. Filters combine lottery_type with status=1 and either the year of
 * now_date or the cycle modulo 1000.
 */
package net.ralvaren.room.dao;

import kotlinx.coroutines.flow.Flow;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Upsert;

import java.util.List;

import net.ralvaren.room.model.LotteryLog;

@Dao public interface LotteryLogDao {
    /**
     * The year is compared as text with strftime('%Y'), so the caller must pass a four-character
     * year string; a null year matches no rows.
     */
    @Query("SELECT COUNT(id) as count FROM lottery_log WHERE lottery_type=:type and strftime('%Y', now_date) =:year and status=1") Object countByYear(int type, String year, kotlin.coroutines.Continuation<? super Integer> continuation);

    @Delete void deleteOne(LotteryLog lotteryLog);

    /**
     * Unlike the other selects, this one cuts now_date down to its year, and it applies no type or
     * status filter.
     */
    @Query("SELECT id ,cycle  ,draw_number ,animal,five_elements ,strftime('%Y', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date    ,next_cycle , status FROM lottery_log  ") Object findAll(kotlin.coroutines.Continuation<? super List<LotteryLog>> continuation);

    @Query("SELECT id ,cycle  ,draw_number ,animal,five_elements ,strftime('%Y-%m-%d %H:%M:%S', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date  ,next_cycle , status FROM lottery_log WHERE lottery_type=:type and status=1 and strftime('%Y', now_date) =:year ORDER BY cycle DESC ") Flow<List<LotteryLog>> findByYear(int type, String year);

    /**
     * Returns the two highest cycles for the type whatever their status.
     */
    @Query("SELECT id ,cycle  ,draw_number,animal,five_elements  ,strftime('%Y-%m-%d %H:%M:%S', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date  ,next_cycle , status FROM lottery_log WHERE lottery_type=:type ORDER BY cycle DESC limit 2") Flow<List<LotteryLog>> findNewCycle(int type);

    /**
     * Reads only the cycle column of the newest row for the type.
     */
    @Query("SELECT cycle FROM lottery_log WHERE lottery_type=:type ORDER BY cycle DESC limit 1") Object findNewOne(int type, kotlin.coroutines.Continuation<? super Integer> continuation);

    @Query("SELECT id ,cycle  ,draw_number ,animal,five_elements ,strftime('%Y-%m-%d %H:%M:%S', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date    ,next_cycle , status FROM lottery_log WHERE id=:id ") LotteryLog findOne(int id);

    /**
     * onConflict 1 is REPLACE, so saving with an existing id overwrites that row.
     */
    @Insert(onConflict = 1) void save(LotteryLog lotteryLog);

    @Upsert Object saveAll(List<LotteryLog> list, kotlin.coroutines.Continuation continuation);

    /**
     * cycle % 1000 compares the last three digits, so a stored cycle of 7045 matches a cycle
     * argument of 45.
     */
    @Query("SELECT id ,cycle  ,draw_number ,animal,five_elements ,strftime('%Y-%m-%d %H:%M:%S', now_date) as now_date  ,lottery_type  ,strftime('%Y-%m-%d %H:%M:%S', next_date) as next_date  ,next_cycle , status FROM lottery_log WHERE lottery_type=:type and status=1 and cycle % 1000 = :cycle ORDER BY cycle DESC ") Flow<List<LotteryLog>> findBySameCycle(int type, int cycle);
}
