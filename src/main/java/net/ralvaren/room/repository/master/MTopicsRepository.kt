/*
 * Passes MTopics reads and writes through to MTopicsDao; save and saveAll suspend, the finds do
 * not.
 */
package net.ralvaren.room.repository.master

import net.ralvaren.room.dao.master.MTopicsDao
import net.ralvaren.room.model.master.MTopics

class MTopicsRepository(private val dao: MTopicsDao) {

    fun findAll() = dao.findAll()

    fun findOne(uid: Int) = dao.findOne(uid)

    suspend fun save(topics: MTopics) {
        dao.save(topics)
    }

    /**
     * Requires an ArrayList, so a read-only List must be copied first.
     */
    suspend fun saveAll(list: ArrayList<MTopics>) {
        dao.saveAll(list)
    }
}
