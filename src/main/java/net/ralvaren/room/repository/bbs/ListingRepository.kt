/*
 * Forwards bulk listing saves and the lookup by fid and tid straight to ListingDao.
 */
package net.ralvaren.room.repository.bbs

import net.ralvaren.room.dao.ListingDao
import net.ralvaren.room.model.Listing

class ListingRepository(private val dao: ListingDao) {

    suspend fun saveAll(list: List<Listing>) {
        dao.saveAll(list)
    }

    fun findListing(fid: Int, tid: Int) = dao.findListing(fid, tid)
}
