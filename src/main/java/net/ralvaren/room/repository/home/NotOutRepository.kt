/*
 * Forwards NotOut queries keyed by first and type, bulk saves and clearing to NotOutDao.
 */
package net.ralvaren.room.repository.home

import net.ralvaren.room.dao.NotOutDao
import net.ralvaren.room.model.NotOut

class NotOutRepository(private val dao: NotOutDao) {
    suspend fun findS(first: Int, type: Int) = dao.findS(first, type)

    suspend fun saveAll(list: List<NotOut>) {
        dao.saveAll(list)
    }

    fun findMaxOne(first: Int, type: Int) = dao.findMaxOne(first, type)

    /**
     * Takes no entity or key; it only calls the DAO's clearAll.
     */
    suspend fun delete() {
        dao.clearAll()
    }
}
