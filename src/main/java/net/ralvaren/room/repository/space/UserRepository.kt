/*
 * Wraps UserInfoDao, exposing the in-use and full user queries as properties and forwarding the
 * other calls.
 */
package net.ralvaren.room.repository.space

import net.ralvaren.room.dao.UserInfoDao
import net.ralvaren.room.model.UserInfo

class UserRepository(
    private val dao: UserInfoDao
) {
    /**
     * Both queries run once, when the repository is constructed, so each property keeps the object
     * the DAO returned then.
     */
    val users = dao.findByInuse()
    val userAll = dao.findAll()

    fun findOne(uId: Int) = dao.findOne(uId)

    suspend fun delete(userInfo: UserInfo) {
        dao.delete(userInfo)
    }

    suspend fun setInuseInvalid() {
        dao.setInuseInvalid()
    }

    suspend fun setInuseOneValid(uId: Int) {
        dao.setInuseOneValid(uId)
    }

    suspend fun save(userInfo: UserInfo) {
        dao.save(userInfo)
    }

    suspend fun update(userInfo: UserInfo) {
        dao.update(userInfo)
    }
}
