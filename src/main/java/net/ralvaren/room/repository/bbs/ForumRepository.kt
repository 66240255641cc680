/*
 * Thin wrapper that hands each forum call to ForumDao unchanged; the suspend methods must run in a
 * coroutine, while findItem and findOne return the DAO's result directly.
 */
package net.ralvaren.room.repository.bbs

import net.ralvaren.room.dao.ForumDao
import net.ralvaren.room.model.Forum

class ForumRepository(private val dao: ForumDao) {

    suspend fun saveAll(list: List<Forum>) {
        dao.saveAll(list)
    }

    suspend fun update(forum: Forum) {
        dao.update(forum)
    }

    fun findItem(id: Int) = dao.findItem(id)

    suspend fun findOneID(uid: Int) = dao.findOneID(uid)

    fun findOne(fid: Int) = dao.findOne(fid)
}
