/*
 * Delegates lottery-log reads and writes to LotteryLogDao without changing arguments or results.
 */
package net.ralvaren.room.repository.home

import net.ralvaren.room.dao.LotteryLogDao
import net.ralvaren.room.model.LotteryLog

class LotteryLogRepository(private val dao: LotteryLogDao) {
    suspend fun findAll() = dao.findAll()

    suspend fun saveAll(list: List<LotteryLog>) {
        dao.saveAll(list)
    }

    fun findNewCycle(tid: Int) = dao.findNewCycle(tid)

    suspend fun findNewOne(tid: Int) = dao.findNewOne(tid)

    /**
     * The year is passed as a String, matching the DAO's signature; of the lookups, only
     * findNewOne and countByYear suspend.
     */
    suspend fun countByYear(tid: Int, year: String) = dao.countByYear(tid, year)

    fun findBySameCycle(tid: Int, cycle: Int) = dao.findBySameCycle(tid, cycle)

    fun findByYear(tid: Int, year: String) = dao.findByYear(tid, year)
}
